package app.spin

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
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
val ColorAccent = RewardsSection.tealColor
val ColorBlack = RewardsSection.blueColor
val ColorSurface = RewardsSection.greenColor
val ColorOrange = Color(0xFFFFB74D)
val ColorSuccess = Color(0xFF69F0AE)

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

/** The card over the wheel: spins left of the day's limit, or the free spin. */
@Composable
fun SearchCardBody(isFreeSpin: MutableState<Boolean>, spinsLeft: MutableIntState, dailyLimit: MutableIntState) {
    Row(Modifier.padding(horizontal = 24.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        if (isFreeSpin.value) Text(stringResource(R.string.spin_free), color = ColorGreen, fontWeight = FontWeight.Bold)
        else {
            GameSectionLambda(spinsLeft, 1).invoke(currentComposer, 0)
            Text(" / " + dailyLimit.intValue, color = ColorOrange)
        }
    }
}

/** The spin button's label: a progress ring while the ad loads or the wheel turns, else free spin or watch ad. */
@Composable
fun SearchButtonContent(isSpinning: MutableState<Boolean>, isAdLoading: MutableState<Boolean>, isFreeSpin: MutableState<Boolean>) {
    if (isAdLoading.value || isSpinning.value) CircularProgressIndicator(Modifier.size(24.dp), color = Color.Black)
    else Text(stringResource(if (isFreeSpin.value) R.string.spin_free else R.string.spin_watch_ad), color = Color.Black, fontWeight = FontWeight.Bold)
}

/** The wheel of [rewards] turned by [rotation] degrees. */
@Suppress("UNCHECKED_CAST")
@Composable
fun showRewards(rewards: List<Any>, rotation: Float, modifier: Modifier) =
    RewardsListContent(rewards as List<SpinReward>, rotation, modifier, null, 0)

/** Confetti over the won result for 2.5 s; then [onClose]. */
@Composable
fun VaultContentLambda(onClose: () -> Unit) {
    val particles = remember { List(60) { WheelSpinParams() } }
    val progress = remember { ParcelableSnapshotMutableFloatState(0f) }
    LaunchedEffect(Unit) { ProgressAnimationCoroutine(onClose, progress) }
    Canvas(Modifier.fillMaxSize(), onDraw = ParticleCanvasDraw(particles, progress))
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
    // The body is the first commit's SearchScreenContent: its button runs WithdrawOrSpinAction, the won
    // result shows the confetti overlay (closing it clears showResult) and resultText's line; nothing in
    // the spin flow sets its success panel or error message. The spin placement's banner sits below it,
    // reloaded when the counter moves.
    Scaffold(
        bottomBar = { GameSectionLambda(bannerCounter, 0).invoke(currentComposer, 0) },
    ) { padding ->
        SearchScreenContent(
            0, onBack, context, soundPool, isLoading, hasError, remember { mutableStateOf(false) }, isFreeSpin, spinsLeft, dailyLimit,
            rewards as MutableState<List<Any>>, remember { mutableStateOf("") }, rotation, resultText, isSpinning, isAdLoading, showResult,
            scope, tickSound
        )(padding)
    }
}
