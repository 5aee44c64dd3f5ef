package app.ixlerex

import B0.Z_2

import android.webkit.WebView

/** [variant] 0 builds the disposal result for the web view, otherwise returns the web view itself. */
class WebViewLambda(
    val cookiesEnabled: WebView,
    val variant: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (variant) {
            // p1 is ignored by both variants.
            0 -> Z_2(cookiesEnabled, 9)
            else -> cookiesEnabled
        }
    }
}
