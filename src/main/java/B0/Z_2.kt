package B0

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

/**
 * An app class that R8 merged under this name; [kind] selects its role. Kind 5 dismisses the
 * dialog it was made for. Kind 9, built from a WebView (WebViewLambda variant 0): the disposal of
 * the HTML5 player's page, which stops and destroys the WebView when the player leaves composition.
 */
class Z_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 5) {
            (target as Y0.p_2).dismiss()
            return
        }
        val webView = target as WebView
        webView.stopLoading()
        webView.destroy()
    }
}
