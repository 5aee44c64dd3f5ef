/*
 * Runs the scratch-card screen and the helpers its pieces share. ScratchScreen builds a sound
 * pool, loads the status through a SessionActions, creates every game state once with remember
 * and, once the status is a JSONObject, passes them all to ScratchCardContent2 inside a Scaffold.
 * The other scratch-card classes read the colour Longs and state readers through the Stack alias.
 * Their claim buttons end in rdScratch, whose reply goes through ResultRunnable, which is handed
 * the states the screen created. StartButton and invoke call the top-level composable lambdas at
 * the end of the file.
 */
package app.scratchcard

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.callbacks.ActionLambda
import app.security.SessionActions
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import org.json.JSONObject

/** The scratch-card file's helpers go by both names. */
typealias Stack = CoinBalance

/**
 * The scratch-card screen and its helpers. The screen loads today's status (GET /api/scratch/status
 * through [SessionActions] kind 3, which also refreshes it after each claim) and shows the card
 * body [ScratchCardContent2]: start, scratch, claim.
 */
object CoinBalance {
    /**
     * Colours are kept as the packed Long of a Compose Color; readers rebuild them with
     * Color(x.toULong()).
     */
    val highlightColor: Long = Color(0xFFFFC83D).value.toLong()
    val mutedColor: Long = Color(0xFF64748B).value.toLong()
    val winColor: Long = Color(0xFF4ADE80).value.toLong()
    val labelColor: Long = Color(0xFFE2E8F0).value.toLong()

    fun playSound(soundId: Int, context: Context, soundPool: SoundPool) = app.spin.playSound(soundId, context, soundPool)

    /**
     * Only a Boolean true counts; null, false or a value of any other type reads as not set.
     */
    fun isSet(state: MutableState<*>): Boolean = state.value == true

    /**
     * Any Number is widened to Double, so Int and Double reward states read alike; null or a
     * non-number gives 0.0.
     */
    fun amountOf(state: MutableState<*>): Double = (state.value as? Number)?.toDouble() ?: 0.0

    /**
     * Claims the revealed card: POST /api/scratch/claim {claim_token} and, when [adWatched], the
     * "scratch_win" reward [token] that doubles it. The reply goes to [ResultRunnable] (toast, status
     * refresh through [onClaim], interstitial every interval scratches, back to "start").
     */
    @Suppress("UNCHECKED_CAST")
    fun rdScratch(
        claimSoundId: Int, context: Context, isProcessing: MutableState<*>, soundPool: SoundPool,
        rewardValue: MutableState<*>, activity: Activity?, onClaim: SessionActions, claimToken: MutableState<*>,
        isAdLoading: MutableState<*>, totalScratchesSession: MutableIntState, bannerRefresh: MutableIntState,
        interstitialInterval: MutableIntState, gameState: MutableState<*>, adWatched: Boolean, token: Any?
    ) {
        (isProcessing as MutableState<Any?>).value = true
        // The token state must hold a String here or the cast throws.
        val params = JSONObject().put("claim_token", claimToken.value as String)
        // The reward token is sent only for an ad-watched claim with a non-null token; a plain
        // claim carries claim_token alone.
        if (adWatched && token != null) params.put("token", token)
        // The claim sound plays only for a non-null reply whose text has no "error" key. Every
        // reply still reaches ResultRunnable, and a null reply is passed to it as "".
        ApiClient.authenticatedPost(context, "/api/scratch/claim", params) { body ->
            if (body != null && !body.contains("\"error\"")) playSound(claimSoundId, context, soundPool)
            ResultRunnable(
                body ?: "", context, onClaim, activity, isProcessing, rewardValue as MutableState<Any?>,
                isAdLoading as MutableState<Any?>, totalScratchesSession, bannerRefresh, interstitialInterval,
                gameState as MutableState<Any?>
            ).run()
        }
    }

    /** The start button in its compiled form (arguments, composer, changed flags). */
    fun StartButton(processing: Boolean, onStart: () -> Unit, composer: Composer, changed: Int) {
        (startFn as ComposableLambda).invoke(processing, onStart, composer, changed)
    }

    /** The screen in its compiled form, as the merged restart lambdas call it. */
    operator fun invoke(onBack: () -> Unit, composer: Composer, changed: Int) {
        (screenFn as ComposableLambda).invoke(onBack, composer, changed)
    }

    /**
     * Every state is remembered before the early return below, so the same slots and objects come
     * back on each pass whether the status has loaded or not.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ScratchScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        val activity = context as? Activity
        // The pool allows two streams at once with game usage attributes; it is remembered with
        // its loaded sound ids and released when the screen leaves the composition.
        val soundPool = remember {
            SoundPool.Builder().setMaxStreams(2)
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
        }
        val soundId = remember { soundPool.load(context, R.raw.click_sound, 1) }
        val claimSoundId = remember { soundPool.load(context, R.raw.success, 1) }
        DisposableEffect(Unit) { onDispose { soundPool.release() } }

        val status = remember { mutableStateOf<Any?>(null) }
        val onClaim = remember { SessionActions(context, status, 3) }
        // Loads the status once, when the screen first enters the composition; later loads go
        // through the same object, which is passed down as onClaim.
        LaunchedEffect(Unit) { onClaim() }

        // The states are typed Any? and hold what the actions cast them to: the "start" phase,
        // false flags, a 0.0 reward, and String label and token values.
        val gameState = remember { mutableStateOf<Any?>("start") }
        val isProcessing = remember { mutableStateOf<Any?>(false) }
        val winLabel = remember { mutableStateOf<Any?>("") }
        val rewardValue = remember { mutableStateOf<Any?>(0.0) }
        val claimToken = remember { mutableStateOf<Any?>("") }
        val isAdLoading = remember { mutableStateOf<Any?>(false) }
        val path = remember { Path() }
        val interstitialInterval = remember { ParcelableSnapshotMutableIntState(3) }
        val strokeVersion = remember { ParcelableSnapshotMutableIntState(0) }
        val revealedCells = remember { ParcelableSnapshotMutableIntState(0) }
        val revealedPercent = remember { ParcelableSnapshotMutableIntState(0) }
        val totalScratches = remember { ParcelableSnapshotMutableIntState(0) }
        val bannerRefresh = remember { ParcelableSnapshotMutableIntState(0) }
        val scratchStream = remember { ParcelableSnapshotMutableIntState(0) }
        // Back leaves unless a card is being scratched.
        val back = remember { ActionLambda(soundPool, onBack, gameState, scratchStream, 3) }
        // System back runs the same ActionLambda as the on-screen back button, so both follow the
        // same rule.
        BackHandler { back() }

        val json = status.value as? JSONObject
        // Until the status is a JSONObject, only a centred spinner shows and nothing below runs.
        if (json == null) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(highlightColor.toULong()))
            }
            return
        }
        val density = LocalDensity.current
        // The card is square: the same 300 dp pixel size is passed as both width and height. The
        // brush is 48 dp, so at density 2 the card is 600 px and the brush 96 px.
        val cardPx = with(density) { 300.dp.roundToPx() }
        val brushPx = with(density) { 48.dp.roundToPx() }
        val cover = Brush.linearGradient(listOf(Color(0xFFB8B8C8), Color(0xFF6E6E82), Color(0xFFB8B8C8)))
        // A status with "enabled" false passes 0 cards left, whatever "left" says. An enabled
        // status with no "left" also gives 0, and a missing cost gives 0.0.
        val body = ScratchCardContent2(
            stringResource(R.string.scratch_card_title), back, soundId, context, soundPool,
            if (json.optBoolean("enabled", true)) json.optInt("left") else 0, gameState, cover, isProcessing, winLabel,
            rewardValue, activity, path, claimToken, interstitialInterval, strokeVersion, revealedCells, cardPx, cardPx,
            brushPx, revealedPercent, json.optDouble("cost", 0.0), claimSoundId, onClaim, isAdLoading, totalScratches,
            bannerRefresh
        )
        Scaffold(containerColor = Color(0xFF0B0B14)) { padding ->
            (body as @Composable (PaddingValues) -> Unit)(padding)
        }
    }
}

/**
 * A white spinner replaces the start button while a start request is out, centred in the whole
 * area.
 */
@Composable
private fun StartButtonContent(processing: Boolean, onStart: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (processing) {
            CircularProgressIndicator(color = Color.White)
        } else {
            Button(
                onClick = onStart,
                modifier = Modifier.height(52.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(Stack.highlightColor.toULong()))
            ) {
                Text(stringResource(R.string.scratch_start), color = Color.Black, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * StartButton and invoke reach these lambdas through a ComposableLambda cast.
 */
private val startFn: @Composable (Boolean, () -> Unit) -> Unit = { p, s -> StartButtonContent(p, s) }
private val screenFn: @Composable (() -> Unit) -> Unit = { CoinBalance.ScratchScreen(it) }
