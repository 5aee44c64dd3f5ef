package app.spin

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads2.AdManager
import app.rotation.ParticleCanvasDraw
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.SpinReward
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import session.RewardSession

// Named for Java (WheelSpinParams) as plain getters returning the packed colour.
@get:JvmName("getColorGold") val ColorGold = Color(0xFFFFD700)
@get:JvmName("getColorGreen") val ColorGreen = Color(0xFF00C853)
@get:JvmName("getColorRed") val ColorRed = Color(0xFFFF3D00)

/** Plays a loaded sound when the user has sound on (prefs app_prefs/sound_enabled, default on). */
fun playIfSoundEnabled(soundId: Int, context: Context, soundPool: SoundPool) {
    if (soundId != 0 && context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("sound_enabled", true)) {
        soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f)
    }
}

/** Loads the placement's next rewarded ad, so the following spin has one ready. */
fun handlePlacement(context: Context, placement: String) {
    AdManager.loadRewarded(context, placement)
}

/**
 * Reloads the spin status: loading and error flags, spins left and the daily limit, the free-spin
 * flag, and puts the wheel back at rest.
 */
fun loadSpinStatus(
    context: Context,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>,
    spinsLeft: MutableIntState,
    dailyLimit: MutableIntState,
    isFreeSpin: MutableState<Boolean>,
    isSpinning: MutableState<Boolean>,
    showResult: MutableState<Boolean>
) {
    isLoading.value = true
    hasError.value = false
    ApiClient.fetchSpinStatus(context) { status ->
        isLoading.value = false
        isSpinning.value = false
        showResult.value = false
        if (status == null) {
            hasError.value = true
        } else {
            spinsLeft.intValue = status.left
            dailyLimit.intValue = status.dailyLimit
            isEnabled.value = status.enabled
            isFreeSpin.value = status.isFreeSpin
        }
    }
}

/** The wheel's pointer, drawn at the top of the wheel. */
@Composable
fun WheelPointer(modifier: Modifier) {
    Canvas(modifier.size(30.dp, 40.dp), onDraw = remember { TrianglePainter(ColorGold, Color.White) })
}

@Suppress("UNCHECKED_CAST")
object SpinScreen {
    /**
     * Asks the server for a spin (with the reward token after an ad, or none for a free spin); the
     * result turns the wheel onto the won segment.
     */
    fun performSpin(
        context: Context,
        isSpinning: MutableState<*>,
        rewards: MutableState<*>,
        showResult: MutableState<*>,
        scope: CoroutineScope,
        rotation: RewardSession,
        soundId: Int,
        soundPool: SoundPool?,
        resultText: MutableState<*>,
        spinsLeft: MutableIntState,
        isFreeSpin: MutableState<*>,
        token: String?
    ) {
        (isSpinning as MutableState<Boolean>).value = true
        (showResult as MutableState<Boolean>).value = false
        ApiClient.spinNow(
            context, token,
            spinResultHandler(
                context, scope, isSpinning, rewards as MutableState<List<SpinReward>>, rotation, soundId, soundPool!!,
                showResult, resultText as MutableState<String>, spinsLeft, isFreeSpin as MutableState<Boolean>
            )
        )
    }
}

/** The spin-wheel screen: the wheel, spins left, and the spin button (free, or after a rewarded ad). */
@Composable
fun SpinScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    BackHandler { onBack() }

    val soundPool = remember {
        SoundPool.Builder().setMaxStreams(3)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    val tickSound = remember { try { soundPool.load(context, R.raw.spin_tick, 1) } catch (e: Exception) { 0 } }
    DisposableEffect(Unit) { onDispose { soundPool.release() } }

    val rotation = remember { Animatable(0f) }
    val rewards = remember { mutableStateOf<List<SpinReward>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(true) }
    val isFreeSpin = remember { mutableStateOf(false) }
    val isSpinning = remember { mutableStateOf(false) }
    val isAdLoading = remember { mutableStateOf(false) }
    val showResult = remember { mutableStateOf(false) }
    val resultText = remember { mutableStateOf("") }
    val spinsLeft = remember { ParcelableSnapshotMutableIntState(0) }
    val dailyLimit = remember { ParcelableSnapshotMutableIntState(0) }
    val bannerCounter = remember { ParcelableSnapshotMutableIntState(0) }
    val lastTick = remember { ParcelableSnapshotMutableIntState(0) }
    val confetti = remember { mutableStateOf(false) }
    val confettiProgress = remember { ParcelableSnapshotMutableFloatState(0f) }
    val particles = remember { List(60) { WheelSpinParams() } }
    val view = LocalView.current

    LaunchedEffect(Unit) {
        ApiClient.fetchSpinRewards(context) { list, _ -> if (list != null) rewards.value = list.filter { it.enabled == 1 } }
        (TrackSpinWheelCoroutine(context, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        runLaunchCounter(context, bannerCounter, isLoading, hasError, isEnabled, spinsLeft, dailyLimit, isFreeSpin, isSpinning, showResult)
    }
    // A tick each time another segment passes the pointer.
    LaunchedEffect(rotation.value) {
        (PlaySpinTickCoroutine(rotation, context, view, tickSound, rewards, isSpinning, lastTick, soundPool, null)
            as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // Confetti over the result for 2.5 s.
    LaunchedEffect(showResult.value) {
        if (showResult.value) {
            confettiProgress.floatValue = 0f
            confetti.value = true
            ProgressAnimationCoroutine({ confetti.value = false }, confettiProgress)
        }
    }

    Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(RewardsSection.tealColor, RewardsSection.blueColor)))) {
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxWidth().weight(1f).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = ColorGold)
                    }
                    Text(stringResource(R.string.spin_title), color = ColorGold, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.height(12.dp))
                when {
                    isLoading.value -> CircularProgressIndicator(color = ColorGold)
                    hasError.value -> {
                        Text(stringResource(R.string.spin_load_error), color = Color.White)
                        Button(onClick = ScreenContentCall(context, isLoading, hasError, isEnabled, spinsLeft, dailyLimit, isFreeSpin, isSpinning, showResult)) {
                            Text(stringResource(R.string.spin_retry))
                        }
                    }
                    else -> {
                        Text(stringResource(2131755086, spinsLeft.intValue), color = Color.White, fontSize = 16.sp)
                        Spacer(Modifier.height(24.dp))
                        Box(Modifier.weight(1f, fill = false).aspectRatio(1f).padding(8.dp), contentAlignment = Alignment.Center) {
                            if (rewards.value.isNotEmpty()) {
                                RewardsListContent(rewards.value, rotation.value, Modifier.fillMaxSize(), null, 0)
                                WheelPointer(Modifier.align(Alignment.TopCenter).offset(0.dp, (-20).dp))
                            }
                        }
                        Spacer(Modifier.height(24.dp))
                        if (showResult.value) {
                            Text(stringResource(R.string.spin_you_won) + " " + resultText.value, color = ColorGold, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            Spacer(Modifier.height(12.dp))
                        }
                        Button(
                            onClick = WithdrawOrSpinAction(
                                context, spinsLeft, isFreeSpin, isAdLoading, isSpinning, rewards, showResult,
                                scope, rotation, tickSound, soundPool, resultText
                            ),
                            enabled = isEnabled.value && !isSpinning.value && !isAdLoading.value && rewards.value.isNotEmpty(),
                            modifier = Modifier.fillMaxWidth().height(56.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = if (isFreeSpin.value) ColorGreen else ColorGold),
                        ) {
                            if (isAdLoading.value) CircularProgressIndicator(Modifier.size(24.dp), color = Color.Black)
                            else Text(
                                stringResource(if (isFreeSpin.value) R.string.spin_free else R.string.spin_watch_ad),
                                color = Color.Black, fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
            // The spin placement's banner, reloaded when the counter moves.
            GameSectionLambda(bannerCounter, 0).invoke(currentComposer, 0)
        }
        if (confetti.value) Canvas(Modifier.fillMaxSize(), onDraw = ParticleCanvasDraw(particles, confettiProgress))
    }
}
