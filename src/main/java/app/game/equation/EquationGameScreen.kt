/*
 * Draws the equation game screen with Jetpack Compose, reading and writing only state holders that
 * the caller owns. When loading.value is false it shows a warning panel with the prompt text and a
 * retry button. When it is true it shows a header, a two-column grid of operation tiles built from
 * the JSON rows, and then either an answer panel or a spinner, depending on isSolved. Tile clicks,
 * the back and retry buttons and answer submission all hand their state holders to
 * onOperationClick, onBackClick, onRetryClick and submitAnswer. Changes those functions make to
 * the holders come back here as recomposition.
 */
package app.game.equation

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import java.util.Locale

/**
 * Holds no state of its own. Every MutableState field is shared with the caller and the click
 * handlers, so a read of .value inside invoke makes the UI recompose when that holder changes. The
 * FocusManager field named viewModel is passed unchanged to submitAnswer.
 */
class EquationGameScreen(
    private val loading: MutableState<Boolean>,
    private val prompt: MutableState<String>,
    private val level: Int,
    private val onFinish: () -> Unit,
    private val context: Context,
    private val soundPool: SoundPool,
    private val equationRows: MutableState<List<JSONObject>>,
    private val selectedId: MutableState<String>,
    private val isSolved: MutableState<Boolean>,
    private val feedback: MutableState<String>,
    private val hint: MutableState<String>,
    private val answer: MutableState<String>,
    private val viewModel: androidx.compose.ui.focus.FocusManager,
    private val activity: Activity?,
    private val isBusy: MutableState<Boolean>,
    private val score: MutableState<Int>,
    private val lives: MutableState<Int>,
    private val streak: MutableState<Int>,
    private val moves: MutableState<Int>,
    private val round: MutableState<Int>,
    private val combo: MutableState<Int>,
    private val tries: MutableState<Int>,
) {

    /**
     * Declared as an invoke operator, so an instance is called like a composable, as
     * screen(padding). The padding is applied before the gradient background, so the gradient
     * fills only the inset area and not the region behind the padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The root Box stacks the two panels over a vertical gradient from BackgroundColor to
        // black. Because the modifier order is fillMaxSize, then padding, then background, the
        // gradient is drawn inside the padded bounds.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(Brush.verticalGradient(listOf(BackgroundColor, Color.Black)))
        ) {
            // Branches on loading.value. False shows the warning panel with retry, and true shows
            // the game content. Reading .value here ties the choice of branch to recomposition, so
            // setting loading elsewhere switches panels without any extra call.
            if (!loading.value) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 100dp circle with a translucent black fill and a 2dp AccentColor ring. The
                    // warning icon is centered inside it at 40dp.
                    Box(
                        modifier = Modifier
                            .size(100.dp)
                            .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                            .border(2.dp, AccentColor, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Default.Warning,
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            tint = AccentColor
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    Text(
                        text = stringResource(2131755094),
                        color = TitleColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    Spacer(Modifier.height(12.dp))
                    // Shows whatever text the caller last stored in prompt, centered under the
                    // title.
                    Text(
                        text = prompt.value,
                        color = Color.Gray,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(30.dp))
                    // Passes level, onFinish, context and soundPool to onRetryClick. Any reload or
                    // exit behavior lives in that function, not in this screen.
                    Button(
                        onClick = { onRetryClick(level, onFinish, context, soundPool) },
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                    ) {
                        RetryButtonLabel()
                    }
                }
            } else {
                // Scrolls vertically, so the tile grid plus the answer panel can be taller than
                // the screen. rememberScrollState keeps the scroll offset across recompositions,
                // such as the one each keystroke in the answer field causes.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Header: back button and titles
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Takes the same four arguments as the retry button but routes them to
                        // onBackClick. The 42dp circle has a faint white fill and a 1dp border.
                        IconButton(
                            onClick = { onBackClick(level, onFinish, context, soundPool) },
                            modifier = Modifier
                                .background(Color.White.copy(alpha = 0.05f), CircleShape)
                                .size(42.dp)
                                .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                        ) {
                            BackIcon()
                        }
                        Spacer(Modifier.width(16.dp))
                        Column {
                            Text(
                                text = stringResource(2131755116),
                                color = PrimaryColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 2.sp
                            )
                            Text(
                                text = stringResource(2131755229),
                                color = SubtitleColor,
                                fontSize = 12.sp
                            )
                        }
                    }

                    // Operation tiles, two per row
                    if (equationRows.value.isNotEmpty()) {
                        // Vertical gaps of 10dp separate the tile rows. The whole grid is skipped
                        // when equationRows is empty, so only the header and the panel below it
                        // appear.
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // chunked(2) splits the rows into lists of at most two. For example,
                            // five rows become groups of sizes 2, 2 and 1, and only the last group
                            // reaches the lone-tile spacer below.
                            for (rowItems in equationRows.value.chunked(2)) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                                ) {
                                    for (item in rowItems) {
                                        // optString and optInt return defaults instead of throwing
                                        // when a key is absent. A malformed row still renders a
                                        // tile, and a missing name falls through to the "?"
                                        // symbol.
                                        val id = item.optString("id")
                                        // Uses Locale.ROOT so the result of uppercasing does not
                                        // depend on the device locale. For example, "mul" always
                                        // becomes "MUL" and maps to the multiplication sign, while
                                        // any name outside the four known ones shows "?".
                                        val name = item.optString("name").uppercase(Locale.ROOT)
                                        val symbol = when (name) {
                                            "ADD" -> "+"
                                            "SUB" -> "-"
                                            "MUL" -> "\u00d7"
                                            "DIV" -> "\u00f7"
                                            else -> "?"
                                        }
                                        // A tile counts as selected when its id equals
                                        // selectedId.value. That tile gets a PrimaryColor border
                                        // and a tinted container, and every other tile gets faint
                                        // white styling.
                                        val selected = id == selectedId.value
                                        // The number shown on the tile. It is read again from the
                                        // selected row further down to decide whether input is
                                        // allowed.
                                        val left = item.optInt("left")
                                        Card(
                                            modifier = Modifier
                                                .weight(1f)
                                                .height(85.dp)
                                                .clickable {
                                                    // Hands the tile id and the selection, solved,
                                                    // feedback, hint and answer holders to
                                                    // onOperationClick, which can change any of them.
                                                    // The resulting redraw comes from recomposition on
                                                    // those holders.
                                                    onOperationClick(
                                                        id, level, selectedId, context, soundPool,
                                                        isSolved, feedback, hint, answer
                                                    )
                                                }
                                                .border(
                                                    1.5.dp,
                                                    if (selected) PrimaryColor else Color.White.copy(alpha = 0.05f),
                                                    RoundedCornerShape(20.dp)
                                                ),
                                            shape = RoundedCornerShape(20.dp),
                                            colors = CardDefaults.cardColors(
                                                containerColor = if (selected) {
                                                    PrimaryColor.copy(alpha = 0.1f)
                                                } else {
                                                    Color.White.copy(alpha = 0.03f)
                                                }
                                            )
                                        ) {
                                            // Receives the count, the symbol, the uppercased name
                                            // and the selection flag, so the tile content can
                                            // restyle itself for the selected state.
                                            OperationTileContent(left, symbol, name, selected)
                                        }
                                    }
                                    // Keep a lone tile at half width
                                    if (rowItems.size == 1) {
                                        // This spacer has the same weight as a tile, so a lone
                                        // tile takes the width of one column, matching the tiles
                                        // in full rows.
                                        Spacer(Modifier.weight(1f))
                                    }
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(24.dp))

                    // When isSolved is true, the whole input panel is replaced by a spinner, so no
                    // answer can be typed or submitted until the flag is cleared.
                    if (!isSolved.value) {
                        // Looks up the row whose id matches the current selection. The result is
                        // null when nothing matches, for example before any tile is tapped.
                        val selectedOperation = equationRows.value.firstOrNull {
                            it.optString("id") == selectedId.value
                        }
                        // True when no operation is selected or the selected one has left at or
                        // below zero. For example, left of 3 gives false, while left of 0 or no
                        // selection gives true. When true, it disables the text field, the Done
                        // key and the submit button.
                        val noneLeft = (selectedOperation?.optInt("left", 0) ?: 0) <= 0
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(160.dp)
                                    .shadow(
                                        20.dp,
                                        RoundedCornerShape(28.dp),
                                        spotColor = PrimaryColor.copy(alpha = 0.2f)
                                    ),
                                shape = RoundedCornerShape(28.dp),
                                colors = CardDefaults.cardColors(containerColor = CardColor),
                                border = BorderStroke(
                                    1.dp,
                                    Brush.verticalGradient(
                                        listOf(PrimaryColor.copy(alpha = 0.5f), Color.Transparent)
                                    )
                                )
                            ) {
                                // Receives noneLeft and the feedback holder, so the card can show
                                // either an exhausted state or the latest feedback text.
                                ResultCardContent(noneLeft, feedback)
                            }
                            Spacer(Modifier.height(24.dp))
                            // Writes every edit straight into answer.value, which also drives the
                            // submit button's enabled check. KeyboardType.Number only asks the IME
                            // for a numeric keyboard, and this code does not filter the characters
                            // entered.
                            OutlinedTextField(
                                value = answer.value,
                                onValueChange = { answer.value = it },
                                modifier = Modifier.fillMaxWidth(0.8f).height(64.dp),
                                enabled = !noneLeft,
                                textStyle = TextStyle(
                                    color = PrimaryColor,
                                    fontSize = 26.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = 4.sp,
                                    textAlign = TextAlign.Center
                                ),
                                placeholder = { AnswerPlaceholder(noneLeft) },
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(onDone = {
                                    if (!noneLeft) {
                                        // The Done key calls submitAnswer with the same arguments
                                        // as the button, and here it is guarded by noneLeft alone.
                                        // The button below also requires a non-empty answer and
                                        // isBusy to be false.
                                        submitAnswer(
                                            viewModel, level, activity, context, answer, isBusy, soundPool,
                                            hint, score, lives, streak, moves, round, combo, tries
                                        )
                                    }
                                }),
                                singleLine = true,
                                shape = RoundedCornerShape(12.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedContainerColor = Color.Black.copy(alpha = 0.4f),
                                    unfocusedContainerColor = Color.Black.copy(alpha = 0.4f),
                                    disabledContainerColor = Color.Black.copy(alpha = 0.2f),
                                    cursorColor = PrimaryColor,
                                    focusedBorderColor = PrimaryColor,
                                    unfocusedBorderColor = Color.White.copy(alpha = 0.1f)
                                )
                            )
                            Spacer(Modifier.height(24.dp))
                            // Enabled only when the answer is non-empty, isBusy is false and
                            // noneLeft is false. For example, the text "12" with isBusy true stays
                            // disabled. The shadow's spot color and the container turn transparent
                            // or grey while noneLeft holds.
                            Button(
                                onClick = {
                                    submitAnswer(
                                        viewModel, level, activity, context, answer, isBusy, soundPool,
                                        hint, score, lives, streak, moves, round, combo, tries
                                    )
                                },
                                modifier = Modifier
                                    .fillMaxWidth(0.8f)
                                    .height(56.dp)
                                    .shadow(
                                        15.dp,
                                        RoundedCornerShape(12.dp),
                                        spotColor = if (noneLeft) Color.Transparent else PrimaryColor
                                    ),
                                enabled = answer.value.isNotEmpty() && !isBusy.value && !noneLeft,
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (noneLeft) Color.White.copy(alpha = 0.1f) else PrimaryColor,
                                    disabledContainerColor = Color.White.copy(alpha = 0.1f)
                                )
                            ) {
                                // Receives noneLeft and the isBusy holder, so the label can
                                // reflect an exhausted operation or a submission in progress.
                                SubmitButtonContent(noneLeft, isBusy)
                            }
                        }
                    } else {
                        // Shown while isSolved is true. The spinner sits centered in a fixed 160dp
                        // box, the same height as the result card it replaces.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(160.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = PrimaryColor)
                        }
                    }
                }
            }
        }
    }
}
