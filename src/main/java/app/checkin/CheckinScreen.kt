/*
 * Shows a full-screen daily check-in dialog. It fetches the day list from ApiClient, derives the
 * claimed count, the progress and the next reward from that list, and lays the days out as a
 * five-column grid of CheckinDayCell tiles. Tapping a claim button calls claimReward, which plays
 * a sound, gives haptic feedback and then either claims directly or, for the doubled reward, first
 * gets a reward token and shows a rewarded ad. The dialog's MutableState holders are passed into
 * claimReward, so the server's updated list and the busy flags flow back into the same
 * composition. A SoundPool is remembered with the dialog and released when the dialog leaves
 * composition.
 */
package app.checkin

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import app.ads2.AdManager
import com.welvavia.cashrank.model.CheckinDay
import com.welvavia.cashrank.network.ApiClient

// Constants

val flagNone = 0
/**
 * Shared palette for the dialog and the day cells; translucent variants are made on the spot with
 * copy(alpha).
 */
val colorPrimary = Color(0xFF001A14)
val colorBlack = Color(0xFF000000)
val colorGreen = Color(0xFF00FFA3)
val colorGold = Color(0xFFFFD700)
val colorSurface = Color(0xFF121212)
val colorText = Color(0xFFAAAAAA)

@Composable
fun CheckinDialog(onClose: () -> Unit) {
    val context = LocalContext.current
    val view = LocalView.current
    // Null when the context is not an Activity; in that case claimReward takes its direct path
    // with a null token instead of showing an ad.
    val activity = context as? Activity

    // System back closes the dialog like its close button.
    BackHandler { onClose() }

    // The Unit key makes this run once per dialog, starting the rewarded-ad load under the same
    // "daily_checkin" key that claimReward later passes to showRewarded.
    LaunchedEffect(Unit) {
        AdManager.loadRewarded(context, "daily_checkin")
    }

    // The pool allows up to three simultaneous streams with game usage. It is remembered, so
    // recompositions reuse a single pool instead of building a new one each time.
    val soundPool = remember {
        SoundPool.Builder()
            .setMaxStreams(3).setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    // load returns the sound ID. If it throws, the ID stays 0, which playSound treats as no sound
    // and skips.
    val initSuccessSound = remember {
        var soundId = 0
        try { soundId = soundPool.load(context, R.raw.success, 1) } catch (e: Exception) {}
        soundId
    }
    val initErrorSound = remember {
        var soundId = 0
        try { soundId = soundPool.load(context, R.raw.error, 1) } catch (e: Exception) {}
        soundId
    }

    // With the Unit key the pool is released once, when the dialog leaves composition, not on each
    // recomposition.
    DisposableEffect(Unit) {
        onDispose { soundPool.release() }
    }

    // The MutableState itself is kept, not only the delegated days, because claimReward writes the
    // server's updated list into it.
    val daysState = remember { mutableStateOf<List<CheckinDay>>(emptyList()) }
    val days by daysState
    // isLoading starts true and is cleared only by the fetch callback. claimedState marks a claim
    // request in flight, and loadingState marks a token-and-ad round trip for the doubled reward.
    val isLoading = remember { mutableStateOf(true) }
    val claimedState = remember { mutableStateOf(false) }
    val loadingState = remember { mutableStateOf(false) }

    // These values are recomputed from days on every recomposition. A new list from a claim
    // therefore updates the count, the progress, the next reward and the button branch together.
    val claimedCount = days.count { it.status == "claimed" }
    val hasToday = days.any { it.status == "today" }
    // Falls back to 30 while the list is empty, which avoids dividing by zero: 0 claimed gives 0 /
    // 30 = 0. With 7 of 30 days claimed, progress is 7 / 30 ≈ 0.23, and coerceIn keeps the result
    // inside 0..1.
    val total = if (days.isNotEmpty()) days.size else 30
    val progress = (claimedCount.toFloat() / total).coerceIn(0f, 1f)

    // Upcoming reward, skipping today's entry while it is still open
    val todayDay = when {
        // The index math counts on claimed entries sitting at the start of the list. With 2
        // claimed and today at index 2, claimedCount + 1 = 3 picks the day after today. With no
        // open day and 3 claimed, index 3 is the next day. getOrNull gives null past the end or on
        // an empty list, and then the reward card is not shown.
        hasToday -> days.getOrNull(claimedCount + 1)
        else -> days.getOrNull(claimedCount)
    }

    // Runs once. The callback stores the list and ends the spinner; until it fires, days stays
    // empty and the header reads 0 / 30.
    LaunchedEffect(Unit) {
        ApiClient.fetchCheckinList(context) { result ->
            daysState.value = result
            isLoading.value = false
        }
    }

    // Fills the screen with a gradient between the two palette colours; the 16 dp padding applies
    // to everything inside.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(listOf(colorPrimary, colorBlack)))
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Plays the success-sound ID as a click sound before closing. The pool is then
                // released on dispose.
                IconButton(
                    onClick = {
                        playSound(initSuccessSound, context, soundPool)
                        onClose()
                    },
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.05f), CircleShape)
                        .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                        .size(44.dp)
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = Color.White)
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    Text(
                        text = stringResource(R.string.dialog_checkin_title),
                        color = colorGold,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp
                    )
                    Text(
                        text = stringResource(R.string.dialog_checkin_desc),
                        color = colorText,
                        fontSize = 12.sp
                    )
                }
            }

            // Header card showing claimed over total with a matching bar; both read the derived
            // values above.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = colorSurface.copy(alpha = 0.5f)),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = "$claimedCount / $total",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.fillMaxWidth(),
                        color = colorGreen
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // The reward preview card is composed only when todayDay is non-null, together with
            // its trailing spacer.
            todayDay?.let { day ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = colorGreen.copy(alpha = 0.08f)),
                    border = BorderStroke(
                        1.dp,
                        Brush.horizontalGradient(listOf(colorGreen.copy(alpha = 0.4f), Color.Transparent))
                    )
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${stringResource(R.string.login_reward_day)} ${day.day}",
                            color = colorText,
                            fontSize = 12.sp
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "+${day.reward}",
                            color = colorGreen,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // weight(1f) lets the spinner or the grid take the remaining height, so the buttons
            // below stay at the bottom of the column.
            if (isLoading.value) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorGold)
                }
            } else {
                // Five fixed columns, so a 30-day list fills six rows.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(5),
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(days) { day -> CheckinDayCell(day) }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            // The claim button pulses only while today's reward is open
            val pulseTransition = rememberInfiniteTransition(label = "pulse")
            // The transition is created on every composition whatever hasToday is, so its
            // remembered slot keeps the same position. With hasToday false both ends are 1f and
            // the scale stays constant. tween(800) with Reverse means 800 ms growing and 800 ms
            // shrinking.
            val scale by pulseTransition.animateFloat(
                initialValue = 1f,
                targetValue = if (hasToday) 1.03f else 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(800),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "scale"
            )

            // When no entry has status "today", only a disabled claimed button shows. This covers
            // both an already-claimed day and the time before the list has loaded.
            if (hasToday) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Regular claim: isSelected is false, so claimReward skips the ad and claims
                    // at once. The button is disabled while a claim or an ad round trip is in
                    // flight, which blocks repeat taps.
                    Button(
                        onClick = {
                            claimReward(
                                hasToday, initSuccessSound, context, view, activity,
                                claimedState, loadingState, soundPool, initSuccessSound,
                                daysState, false
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .scale(scale)
                            .shadow(15.dp, RoundedCornerShape(14.dp), spotColor = colorGreen),
                        enabled = !claimedState.value && !readState(loadingState),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = colorGreen)
                    ) {
                        // The spinner replaces the label for the same busy states that disable
                        // both buttons.
                        if (claimedState.value || readState(loadingState)) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = colorBlack,
                                strokeWidth = 2.dp
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.checkin_claim),
                                color = colorBlack,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    // Doubled claim: isSelected true sends the request through the reward token
                    // and the rewarded ad first.
                    OutlinedButton(
                        onClick = {
                            claimReward(
                                hasToday, initSuccessSound, context, view, activity,
                                claimedState, loadingState, soundPool, initSuccessSound,
                                daysState, true
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        enabled = !claimedState.value && !readState(loadingState),
                        shape = RoundedCornerShape(14.dp),
                        border = BorderStroke(1.dp, colorGold.copy(alpha = 0.7f))
                    ) {
                        Text(text = stringResource(R.string.checkin_claim_double), color = colorGold)
                    }
                }
            } else {
                // onClick is empty and enabled is false, so this button only displays the claimed
                // state.
                Button(
                    onClick = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = false,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        disabledContainerColor = Color.White.copy(alpha = 0.05f),
                        disabledContentColor = colorText
                    )
                ) {
                    Text(text = stringResource(R.string.common_claimed))
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Plain read of the flag, used wherever the loading state is checked.
 */
fun readState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Reads the "sound_enabled" preference on every call, defaulting to true. It skips ID 0, the value
 * left when a load failed, and otherwise plays at full left and right volume with priority 0, no
 * loop and normal rate.
 */
fun playSound(soundResId: Int, context: Context, soundPool: SoundPool) {
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    if (prefs.getBoolean("sound_enabled", true) && soundResId != 0) {
        soundPool.play(soundResId, 1f, 1f, 0, 0, 1f)
    }
}

@Composable
fun CheckinDayCell(day: CheckinDay) {
    // Any status other than "today" or "claimed" counts as future and gets the locked layout.
    val isToday = day.status == "today"
    val isClaimed = day.status == "claimed"
    val isFuture = !isToday && !isClaimed

    // Pulsing border alpha, used for today's cell
    val infiniteTransition = rememberInfiniteTransition(label = "border")
    // Every cell runs this transition, although only today's border reads alpha. The value swings
    // from 0.3 to 1 over 1000 ms and back again.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha"
    )

    // Today gets a 2 dp pulsing gold border, claimed days a faint green one, and every other day a
    // near-invisible white outline.
    val borderColor = when {
        isToday -> colorGold.copy(alpha = alpha)
        isClaimed -> colorGreen.copy(alpha = 0.3f)
        else -> Color.White.copy(alpha = 0.05f)
    }
    val backgroundColor = when {
        isToday -> colorGold.copy(alpha = 0.1f)
        isClaimed -> colorGreen.copy(alpha = 0.05f)
        else -> colorSurface
    }

    // aspectRatio 0.85 makes each tile taller than it is wide: a 60 dp column width gives about
    // 70.6 dp of height. clip comes before background so the fill stays inside the rounded
    // corners.
    Column(
        modifier = Modifier
            .aspectRatio(0.85f)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(if (isToday) 2.dp else 1.dp, borderColor, RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three flags are mutually exclusive, so once isFuture and isClaimed are ruled out,
        // the else branch is today's tile.
        when {
            isFuture -> {
                Text(
                    text = stringResource(R.string.login_reward_day),
                    color = colorText,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = day.day.toString(),
                    color = colorText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(2.dp))
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White.copy(alpha = 0.1f)
                )
            }
            // Claimed tiles drop the day number and the reward and show only the check mark and
            // the label.
            isClaimed -> {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colorGreen
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.common_claimed),
                    color = colorGreen,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorGold
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "+${day.reward}",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.dialog_reward_coins),
                    color = colorGold,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.5.sp
                )
            }
        }
    }
}

/**
 * Starts a claim from either button. It returns early unless playSoundEnabled is true and neither
 * busy flag is set. Otherwise it plays soundResId, gives a tick haptic if "vibration_enabled" is
 * on (default true), and claims. The dialog passes hasToday as playSoundEnabled and the success
 * sound as both soundResId and intValue. It passes isSelected true only for the doubled reward.
 */
fun claimReward(
    playSoundEnabled: Boolean, soundResId: Int,
    context: Context, view: View, activity: Activity?,
    claimedState: MutableState<Boolean>, loadingState: MutableState<Boolean>,
    soundPool: SoundPool, intValue: Int,
    resultState: MutableState<List<CheckinDay>>, isSelected: Boolean
) {
    // Repeats the buttons' enabled checks. A tap that arrives after a flag is set but before
    // recomposition therefore starts no second request.
    if (!playSoundEnabled || claimedState.value || readState(loadingState)) return

    playSound(soundResId, context, soundPool)

    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    if (prefs.getBoolean("vibration_enabled", true)) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    // The final step shared by both paths. claimedState goes true for the request and back to
    // false when the response arrives. A non-null list replaces the dialog's days, which
    // recomputes hasToday and swaps in the disabled claimed button once today is gone; intValue
    // then plays. A null response only clears the flag, so the buttons re-enable.
    val assignCallback: (String?) -> Unit = { token ->
        claimedState.value = true
        ApiClient.claimDailyCheckin(context, isSelected, token) { updatedDays ->
            claimedState.value = false
            if (updatedDays != null) {
                resultState.value = updatedDays
                playSound(intValue, context, soundPool)
            }
        }
    }

    // The doubled reward needs a reward token and a watched rewarded ad before claiming
    if (isSelected && activity != null) {
        // Set before the token request so both buttons disable at once. It is cleared on the main
        // thread when the ad closes.
        loadingState.value = true
        // The token arrives in a callback. runOnUiThread moves the ad display and the state writes
        // onto the main thread, running them immediately if already there.
        ApiClient.createRewardToken(context, "daily_checkin") { token ->
            activity.runOnUiThread {
                // A mutable holder shared by the two lambdas: the earned-reward callback sets it
                // and the close callback reads it. If the ad closes without the reward,
                // loadingState is cleared, the buttons re-enable and nothing is claimed.
                val rewarded = kotlin.jvm.internal.Ref.BooleanRef()
                AdManager.showRewarded("daily_checkin", activity, { rewarded.element = true }) {
                    loadingState.value = false
                    if (rewarded.element) assignCallback(token)
                }
            }
        }
    } else {
        // Reached for the regular claim and for a doubled claim when activity is null. Both claim
        // at once with a null token and keep isSelected as passed.
        assignCallback(null)
    }
}
