/*
 * Handles a back press in one of two step orders. If the WebView held in webView can go back, it
 * steps back in that WebView's history; otherwise it calls onBack. The two constructors take the
 * same values in a different argument order and fix variant. Variant 0 calls
 * WebViewScreen.performFeedback only when leaving through onBack, and variant 1 calls it on every
 * press, before the history check.
 */
package app.offerwall

import T.*
import T.Y_2
import android.content.Context
import android.media.SoundPool
import android.webkit.WebView
import kotlin.jvm.internal.Lambda

class BackPressLambda : Lambda<Unit>, Function0<Unit> {
    @JvmField
    val variant: Int

    @JvmField
    val onBack: () -> Unit

    @JvmField
    val webView: Y_2<*>

    @JvmField
    val context: Context

    @JvmField
    val vibrator: r0.a_2

    @JvmField
    val soundId: Int

    @JvmField
    val soundPool: SoundPool

    /**
     * Argument order alone tells this constructor (variant 0) apart from the one below (variant
     * 1).
     */
    constructor(onBack: () -> Unit, webView: Y_2<*>, context: Context, vibrator: r0.a_2, soundId: Int, soundPool: SoundPool) : super(0) {
        variant = 0
        this.onBack = onBack
        this.webView = webView
        this.context = context
        this.vibrator = vibrator
        this.soundId = soundId
        this.soundPool = soundPool
    }

    constructor(onBack: () -> Unit, context: Context, vibrator: r0.a_2, soundId: Int, soundPool: SoundPool, webView: Y_2<*>) : super(0) {
        variant = 1
        this.onBack = onBack
        this.context = context
        this.vibrator = vibrator
        this.soundId = soundId
        this.soundPool = soundPool
        this.webView = webView
    }

    /**
     * webView.value is read and cast on each call, so a null WebView skips goBack and falls
     * through to onBack in both variants.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
        val wv = webView.value as WebView?
        if (wv != null && wv.canGoBack()) {
        (webView.value as WebView?)?.goBack()
        } else {
        WebViewScreen.performFeedback(context, vibrator, soundId, soundPool)
        onBack()
        }
            }

            else -> {
        WebViewScreen.performFeedback(context, vibrator, soundId, soundPool)
        val wv = webView.value as WebView?
        if (wv != null && wv.canGoBack()) {
        (webView.value as WebView?)?.goBack()
        } else {
        onBack()
        }
            }
        }
    }
}
