package app.ixlerex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.callbacks.ActionLambda
import app.sound.ui.showStayDialog
import app.spin.applyGameOrientation
import com.welvavia.cashrank.model.IxleRex
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The hub's click on a playable card. */
fun interface GameClickHandler {
    fun play()

    /** The click as merged lambda callers run it (SwitchLambda case 17). */
    operator fun invoke() = play()
}

/** Plays a loaded sound unless sound is turned off in the app preferences (0 = nothing loaded). */
fun playSound(soundId: Int, context: Context, soundPool: SoundPool) = playClickSound(soundId, context, soundPool)

/** The pulsing claim button's gold. */
val GoldPrimary = COLOR_GOLD

/** GET /games/html5 for the hub: the games, or an exception carrying the reply's error. */
suspend fun fetchHtml5Games(context: Context): List<IxleRex> = suspendCancellableCoroutine { cont ->
    ApiClient.fetchHtml5Games(context) { games, error ->
        if (games != null) cont.resume(games) else cont.resumeWithException(IllegalStateException(error))
    }
}

/** The dashboard's "games" section: the hub, and the player of the game picked there until its back. */
@Composable
fun Html5GamesScreen(onBack: () -> Unit) {
    val game = remember { mutableStateOf<IxleRex?>(null) }
    val current = game.value
    if (current != null) Html5PlayerScreen(current) { game.value = null } else GameHubScreen({ game.value = it }, onBack)
}

/**
 * One HTML5 game: the games' status, a server session, the game page in a WebView while the
 * min_play_seconds countdown runs, then the claim ("html5_player" token, interstitial, finish).
 * Back before the end asks to stay; after it, it leaves through an interstitial.
 */
@Suppress("UNCHECKED_CAST")
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun Html5PlayerScreen(game: IxleRex, onBack: () -> Unit) {
    val context = LocalContext.current
    val activity = context as? Activity
    val soundPool = remember {
        SoundPool.Builder().setMaxStreams(2).setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    val clickSoundId = remember { try { soundPool.load(context, com.welvavia.cashrank.R.raw.click, 1) } catch (e: Exception) { 0 } }
    val coinSoundId = remember { try { soundPool.load(context, 2131689473, 1) } catch (e: Exception) { 0 } }
    DisposableEffect(Unit) { onDispose { soundPool.release() } }
    DisposableEffect(game) { applyGameOrientation(game, activity) }
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
    }
    DisposableEffect(webView) { WebViewLambda(webView, 0).invoke(this) as DisposableEffectResult }

    val enabled = remember { mutableStateOf(true) }
    val message = remember { mutableStateOf("") }
    val checking = remember { mutableStateOf(true) }
    val closed = remember { mutableStateOf(false) }
    val session = remember { mutableStateOf<Int?>(null) }
    val playing = remember { mutableStateOf(false) }
    val countdown = remember { ParcelableSnapshotMutableIntState(game.min_play_seconds) }
    val finished = remember { mutableStateOf(false) }
    val claiming = remember { mutableStateOf(false) }
    val stayDialog = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        (Html5PlayerLaunch(activity, context, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        (Html5StatusFetch(context, enabled, message, checking, closed, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // Once the status allows play, the server opens the session that the finish pays.
    LaunchedEffect(checking.value) {
        if (!checking.value && enabled.value) {
            (IxleRexStart(context, game, onBack, session, playing, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
    LaunchedEffect(playing.value, countdown.intValue) {
        countdownSoundCoroutine(playing, coinSoundId, countdown, finished, context, soundPool)
    }
    BackHandler(onBack = ActionLambda(finished, activity, onBack, stayDialog))

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        when {
            closed.value -> Column(
                Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(message.value, color = COLOR_GOLD, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Button(onClick = onBack, colors = ButtonDefaults.buttonColors(containerColor = COLOR_DEEP_BLUE)) {
                    Text("Back", color = COLOR_GOLD)
                }
            }
            session.value == null -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = COLOR_GOLD)
            // The session is open: the game page loads once in the player's WebView.
            else -> AndroidView(
                factory = WebViewLambda(webView, 1) as (Context) -> WebView,
                modifier = Modifier.fillMaxSize(),
                update = { if (it.url == null) it.loadUrl(game.game_url) }
            )
        }
        if (playing.value) {
            Text("${countdown.intValue}s", Modifier.align(Alignment.TopCenter).padding(top = 24.dp), color = COLOR_GOLD, fontSize = 16.sp)
        }
        // "html5_player" token, the interstitial, then POST /games/html5/finish; its toast, then back to the hub
        AnimatedVisibility(finished.value, Modifier.align(Alignment.BottomEnd).padding(end = 24.dp, bottom = 70.dp)) {
            PulsingRewardContent(clickSoundId, activity, context, onBack, claiming, soundPool, session, coinSoundId)(this)
        }
        if (stayDialog.value) showStayDialog(onLeave = { stayDialog.value = false; onBack() }, onStay = { stayDialog.value = false })
    }
}
