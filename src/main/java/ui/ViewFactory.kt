package ui

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/** AndroidView factories; [kind] 18 is the shop's web page: loads [address] and clears [loading] when it has finished. */
class ViewFactory(private val address: String, private val context: Context, private val loading: MutableState<Boolean>, private val kind: Int) : (Context) -> View {
    override fun invoke(ctx: Context): View = WebView(context).apply {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) { loading.value = false }
        }
        loadUrl(address)
    }
}
