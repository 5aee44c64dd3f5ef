package B0

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

/**
 * An app class that R8 merged under this name; [kind] selects its role. Kind 9, built from a
 * WebView (WebViewLambda variant 0): the disposal of the HTML5 player's page, which stops and
 * destroys the WebView when the player leaves composition.
 */
class Z_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        val webView = target as WebView
        webView.stopLoading()
        webView.destroy()
    }
}
