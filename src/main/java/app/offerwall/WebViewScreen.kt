/*
 * Hosts offerwall pages. OfferwallRoute shows the provider list and swaps it for
 * WebViewScreen.Show when a provider's page is picked; it goes back to the list when Show calls
 * its onBack. Show keeps its WebView in a state so that both back lambdas can reach it. Its sound
 * pool exists only while the screen is composed.
 */
package app.offerwall

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.welvavia.cashrank.network.ApiClient

/** The offerwall screen's back button content. */
object OfferwallComposableSingletons {
    val backButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
    }
}

/**
 * An offerwall's page in a WebView under a top bar (back, title, close). System back and the bar's
 * back go back in the page while it has history, then leave through onBack (BackPressLambda).
 */
object WebViewScreen {
    /**
     * The same packed Long as OfferwallScreens.ColorGold.
     */
    val accentColor: Long = OfferwallScreens.ColorGold

    /**
     * Passes its arguments unchanged to OfferwallScreens.playFeedback.
     */
    fun performFeedback(context: Context, vibrator: r0.a_2, soundId: Int, soundPool: SoundPool) =
        OfferwallScreens.playFeedback(context, vibrator, soundId, soundPool)

    @Composable
    fun Show(url: String, onBack: () -> Unit) {
        val context = LocalContext.current
        val haptics = LocalHapticFeedback.current
        val soundPool = remember {
            SoundPool.Builder().setMaxStreams(2).setAudioAttributes(AudioAttributes.Builder().setUsage(14).build()).build()
        }
        // If the load throws, the id becomes 0 instead of the exception escaping composition.
        val soundId = remember { try { soundPool.load(context, 2131689483, 1) } catch (e: Exception) { 0 } }
        DisposableEffect(Unit) { onDispose { soundPool.release() } }
        // This stays null until the AndroidView factory runs. The back lambdas read it from here.
        val webView = remember { mutableStateOf<WebView?>(null) }
        // Because it is enabled with true, every system back press goes to the lambda while this
        // screen is shown.
        BackHandler(true, BackPressLambda(onBack, webView, context, haptics, soundId, soundPool))
        Column(Modifier.fillMaxSize().background(Color(OfferwallScreens.ColorDark.toULong()))) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(BackPressLambda(onBack, context, haptics, soundId, soundPool, webView)) { ScreenContentLambda.BACK(currentComposer, 0) }
                Row(Modifier.weight(1f)) { ScreenContentLambda.TITLE(currentComposer, 0) }
                // The close button skips the page history: it plays the feedback and then leaves
                // at once.
                IconButton({ performFeedback(context, haptics, soundId, soundPool); onBack() }) { ScreenContentLambda.CLOSE(currentComposer, 0) }
            }
            // The factory runs once and stores the view for the back handlers. The update loads
            // url whenever the view's current url differs from it, which includes the first update
            // after creation.
            AndroidView(
                factory = { ctx -> WebView(ctx).apply { settings.javaScriptEnabled = true; webViewClient = WebViewClient() }.also { webView.value = it } },
                modifier = Modifier.fillMaxSize(),
                update = { if (it.url != url) it.loadUrl(url) },
            )
        }
    }
}

/**
 * The offerwall section as the home opens it: the provider list (OfferwallScreens.OfferwallContent)
 * for the signed-in user's id, and an opened provider's page in the WebView screen until its back.
 */
@Composable
fun OfferwallRoute(onClose: () -> Unit) {
    val context = LocalContext.current
    // The id stays empty until the profile reply has one. A failed fetch leaves it empty. The list
    // recomposes with the id when it arrives.
    val userId = remember { mutableStateOf("") }
    val page = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        ApiClient.fetchProfile(context) { profile, _ -> if (profile != null) userId.value = profile.optString("id", "") }
    }
    val url = page.value
    // A non-null page replaces the list. Show's onBack sets page to null again, which brings the
    // list back.
    if (url != null) {
        WebViewScreen.Show(url) { page.value = null }
    } else {
        OfferwallScreens.OfferwallContent(userId.value, onClose, { page.value = it }, currentComposer, 0)
    }
}
