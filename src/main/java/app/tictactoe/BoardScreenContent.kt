/*
 * Builds the game screen as a composable function of the padding it is given, drawn over a
 * teal-to-black gradient. It picks one of three views: a spinner while loading, the result dialog
 * when hasError is set, or a scrolling column holding the score card, difficulty label, turn
 * indicator, board and action buttons. Every piece of game state comes in as a Compose state
 * holder. The screen reads them to render and hands them on, unchanged, to SoundPlayback or
 * GameClickHandler, which are built anew on each click and invoked at once. Cell taps go straight
 * to onCellClick.
 */
package app.tictactoe

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/**
 * Only the returned lambda draws anything; activity, context, boardSize, soundPool,
 * highlightState, hintState and maxMoves are never rendered and are only forwarded to the click
 * handlers.
 */
@Composable
fun BoardScreenContent(
    onReset: () -> Unit,
    isLoading: MutableState<Boolean>,
        hasError: MutableState<Boolean>,
        statusText: MutableState<String>,
        onCellClick: (Int) -> Unit,
        progress: MutableDoubleState,
        scoreHuman: MutableIntState,
        scoreAi: MutableIntState,
        difficulty: MutableState<String>,
        currentPlayer: MutableState<String?>,
        isBoardLocked: MutableState<Boolean>,
        winnerText: MutableState<String>,
        isFinished: MutableState<Boolean>,
        cells: MutableState<List<String>>,
        soundEnabled: MutableState<Boolean>,
        isThinking: MutableState<Boolean>,
        activity: Activity,
        context: Context,
        boardSize: Int,
        soundPool: SoundPool,
        highlightState: MutableIntState,
        hintState: MutableIntState,
        maxMoves: Int
): @Composable (PaddingValues) -> Unit = { p ->

    Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(colorTeal, Color.Black))).padding(p), contentAlignment = Alignment.Center) {

        // Loading is checked first, so the spinner hides both the dialog and the board even when
        // hasError is also true.
        if (isLoading.value) {
            CircularProgressIndicator(color = colorGold)
        } else {
            // With hasError true the result dialog fills the box; otherwise the board and its
            // controls render.
            if (hasError.value) {
                // The dialog's button calls onReset.
                val onAnimationFinish = {
                    onReset()
                }

                drawResultDialog(
                    statusText.value,
                    onAnimationFinish,
                )
            } else {

                // The column is capped at 400 dp wide and scrolls vertically, so on a short screen
                // the buttons below the board stay reachable; the 24 dp padding scrolls with the
                // content.
                Column(
                    modifier = Modifier.width(400.dp).fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
                            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
                            .padding(16.dp)
                    ) {
                        // Reading progress and both scores here subscribes this composition to
                        // them, so the card redraws whenever any of the three changes.
                        drawScoreCard(
                            progress.doubleValue,
                            scoreHuman.intValue,
                            scoreAi.intValue
                        )
                    }


                    // The label colour follows the difficulty string: "EASY" gives green, "HARD"
                    // gives red, and any other string falls back to gold.
                    Text(
                        text = stringResource(R.string.difficulty_text, difficulty.value),
                        color = when (difficulty.value) {
                            "EASY" -> colorGreen
                            "HARD" -> colorRed
                            else -> colorGold
                        },
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                    // The indicator gets the result of isEnabled(isBoardLocked) rather than the
                    // raw flag, together with the winner text and the finished flag.
                    drawTurnIndicator(
                        currentPlayer.value,
                        isEnabled(isBoardLocked),
                        winnerText.value,
                        isFinished.value
                    )
                    // The board is disabled while isFinished holds, not by isBoardLocked.
                    drawBoard(
                        cells.value,
                        onCellClick,
                        !isFinished.value
                    )


                    // The action buttons exist only while isBoardLocked is true; with it false,
                    // nothing is drawn below the board but the spacer.
                    if(isBoardLocked.value) {
                        // With X to move and sound on, the two SoundPlayback buttons show; in
                        // every other case, including sound off or another current player, the
                        // single GameClickHandler button shows instead.
                        if (currentPlayer.value == "X" && soundEnabled.value) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                // Both buttons pass the same state to SoundPlayback and differ
                                // only in its last argument, 0 here and 1 below, and in styling;
                                // each is disabled while isThinking is true.
                                Button(
                                    onClick = {
                                        SoundPlayback(
                                            activity,
                                            context,
                                            isThinking,
                                            boardSize,
                                            scoreHuman,
                                            soundPool,
                                            soundEnabled,
                         0
                                        ).invoke()
                                    },
                                    modifier = Modifier.fillMaxWidth().height(56.dp)
                                        .shadow(12.dp, RoundedCornerShape(14.dp), spotColor = colorGreen),
                                    enabled = !isThinking.value,
                                    shape = RoundedCornerShape(14.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = colorGreen)
                                ) {
                                    ScreenContentLambda(isThinking, progress)

                                }

                                OutlinedButton(
                                    onClick = {
                                        SoundPlayback(
                                            activity,
                                            context,
                                            isThinking,
                                            boardSize,
                                            scoreHuman,
                                            soundPool,
                                            soundEnabled,
                         1
                                        ).invoke()
                                    },
                                    modifier = Modifier.fillMaxWidth().height(50.dp),
                                    enabled = !isThinking.value,
                                    shape = RoundedCornerShape(14.dp),
                                    border = BorderStroke(1.dp, colorGold.copy(alpha = 0.7f))
                                ) {
                                    CardContentLambda(progress)
                                }
                            }
                        } else{
                            // Unlike the SoundPlayback buttons, this one sets no enabled flag, so
                            // it stays tappable while isThinking is true; GameClickHandler
                            // receives nearly all of the screen's state holders.
                            Button(
                                onClick = {

                                    GameClickHandler(
                                        activity,
                                        highlightState,
                                        hintState, context, maxMoves,
                                        scoreHuman, scoreAi, soundPool, cells, currentPlayer,
                                        isBoardLocked, isFinished, soundEnabled, winnerText,
                                        isThinking, difficulty
                                    ).invoke()
                                },
                                modifier = Modifier.fillMaxWidth().height(56.dp)
                                    .shadow(12.dp, RoundedCornerShape(14.dp), spotColor = colorGold),
                                shape = RoundedCornerShape(14.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = colorGold)
                            ) {
                                // currentPlayer is cast to MutableState<Any?> to fit
                                // ButtonContent's parameter, and the function it returns is then
                                // applied to this button's RowScope to draw the label.
                                app.auth.ButtonContent(currentPlayer as MutableState<Any?>, 9)(this)
                            }
                        }
                    }
                    // Added after the 20 dp item spacing, this leaves 36 dp below the last
                    // control, plus the column's 24 dp padding, at the end of the scroll.
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
