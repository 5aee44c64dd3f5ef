/*
 * Draws the solo game screen. When the game is available, it shows a sound toggle, three level
 * chips, an info card, the drawn-number display and a grid of numbers 1 to 10. Once errorState
 * holds text, that text and a reset button appear below the grid. Otherwise it shows a notice with
 * unavailableMessage and a button that runs onUnavailableAction. All round state lives in the
 * MutableState holders passed in, so the tap actions, the display and the reset button read and
 * write the same values, and recomposition shows each change.
 */
package app.game

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.SoundPool
import android.os.Vibrator
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.unavailableIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * isPlayingState is passed to every SoloPlayAction as its loading flag, so a tap sets it to true.
 */
@Composable
internal fun SoloScreen(
    padding: PaddingValues,
    cost: Int,
    reward: Int,
    unavailableState: MutableState<Boolean>,
    onUnavailableAction: () -> Unit,
    unavailableMessage: MutableState<String>,
    soundEnabled: MutableState<Boolean>,
    preferences: SharedPreferences,
    levelState: MutableState<String>,
    tickets: Int,
    isPlayingState: MutableState<Boolean>,
    resultState: MutableState<Int?>,
    selectedNumberState: MutableState<Int?>,
    messageState: MutableState<Int?>,
    errorState: MutableState<String?>,
    context: Context,
    scope: CoroutineScope,
    balance: MutableDoubleState,
    sessionId: Int,
    soundPool: SoundPool?,
    vibrator: Vibrator?,
    jobState: MutableState<Job?>,
    profile: JSONObject,
    userId: Int,
    stake: Int,
    rank: Int,
    activity: Activity,
    navigation: MutableIntState,
    resultsState: MutableState<JSONObject?>,
    onError: MutableIntState
) {
    // The padding modifier comes after background, so the gradient fills the whole box and only
    // the content is inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(SoloBackground, Color.Black)))
            .padding(padding)
    ) {
        // This single flag chooses between the two whole layouts, so nothing from the game is
        // composed while it is true.
        if (!unavailableState.value) {
            // The toggle is shown whether soundEnabled is true or false.
            SoloSoundToggle(cost, reward, { updateSoundPreference(preferences, soundEnabled) })

            // The column scrolls vertically, so the grid, the outcome text and the reset button
            // stay reachable on short screens.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // انتخاب سطح بازی
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp)
                        .background(Color.White.copy(alpha = 0.05f), CircleShape)
                        .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Each chip is selected only when levelState equals its literal, and tapping
                    // it writes that literal. SoloPlayAction sends this same string as "level", so
                    // any other value leaves no chip selected.
                    LevelChip(stringResource(2131755754), levelState.value == "easy", { levelState.value = "easy" })
                    LevelChip(stringResource(2131755082), levelState.value == "medium", { levelState.value = "medium" })
                    LevelChip(stringResource(2131755474), levelState.value == "hard", { levelState.value = "hard" })
                }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(15.dp, RoundedCornerShape(20.dp), spotColor = Color.Black),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = SoloSurface),
                    border = BorderStroke(
                        1.dp,
                        Brush.verticalGradient(listOf(SoloAccent.copy(alpha = 0.3f), Color.Transparent))
                    )
                ) {
                    // The card takes levelState itself rather than its value, so it can read the
                    // current level when it recomposes.
                    SoloInfoCardContent(levelState, cost, reward, tickets)
                }
                Spacer(modifier = Modifier.height(40.dp))
                // The fixed 120dp height keeps the grid below in place whatever the display draws
                // inside it.
                Box(modifier = Modifier.height(120.dp), contentAlignment = Alignment.Center) {
                    DrawnNumberDisplay(isPlayingState.value, resultState.value)
                }
                Spacer(modifier = Modifier.height(40.dp))
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Two rows of five give the ten numbers.
                    for (row in 0 until 2) {
                        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                            for (col in 1 until 6) {
                                // For example, row 1 and col 3 give 8, and the range runs from 1
                                // (row 0, col 1) to 10 (row 1, col 5).
                                val num = row * 5 + col
                                // The next three flags compare this number with the selected,
                                // result and message states. The fifth argument is true only when
                                // nothing is playing and errorState is null, so while an outcome
                                // is shown it stays false until the reset button clears
                                // errorState. A new SoloPlayAction is built for each number on
                                // every composition, so it carries the current tickets value.
                                SpinNumberButton(
                                    num,
                                    selectedNumberState.value == num,
                                    resultState.value == num,
                                    messageState.value == num,
                                    !isPlayingState.value && errorState.value == null,
                                    SoloPlayAction(
                                        num, tickets, context, cost, scope, balance, selectedNumberState,
                                        isPlayingState, errorState, resultState, messageState, sessionId,
                                        preferences, soundPool, vibrator, jobState, levelState, profile,
                                        userId, stake, rank, activity, navigation, resultsState, onError
                                    )
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(30.dp))
                // The outcome text shown under the grid comes from errorState. It uses the accent
                // color when the text contains "JACKPOT" and SoloResultColor otherwise.
                val resultMessage = errorState.value
                if (resultMessage != null) {
                    Text(
                        text = resultMessage,
                        color = if (resultMessage.contains("JACKPOT")) SoloAccent else SoloResultColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The button clears the selected number, result, error and message together,
                    // but not isPlayingState. Clearing errorState hides this block and makes the
                    // fifth grid argument true again when nothing is playing.
                    Button(
                        onClick = {
                            selectedNumberState.value = null
                            resultState.value = null
                            errorState.value = null
                            messageState.value = null
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = SoloSurface),
                        border = BorderStroke(1.dp, SoloAccent)
                    ) {
                        PlayAgainLabel()
                    }
                }
            }
        } else {
            // بازی در دسترس نیست
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(30.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // contentDescription is null, so the icon adds no spoken label and the title text
                // below carries the meaning.
                Icon(
                    imageVector = unavailableIcon,
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    tint = SoloAccent
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(2131755801),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The explanation comes from unavailableMessage, so the caller decides what the
                // notice says.
                Text(
                    text = unavailableMessage.value,
                    color = SoloMutedText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The button only runs the caller's onUnavailableAction. Whether the game becomes
                // available again depends on that action changing unavailableState.
                Button(
                    onClick = onUnavailableAction,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = SoloSurface)
                ) {
                    UnavailableActionLabel()
                }
            }
        }
    }
}
