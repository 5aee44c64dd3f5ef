// Stand-in for the Open Measurement SDK's JavaScript bridge: calls a method of the OM script in the ad's web view.
package bridge

import android.webkit.WebView
import org.json.JSONObject

object OmJsBridge {
    @JvmStatic
    fun callMethod(webView: WebView?, method: String, vararg args: Any?) {
        val view = webView ?: return
        val params = args.joinToString(",") { if (it is String) JSONObject.quote(it) else it.toString() }
        view.post { view.evaluateJavascript("omidBridge.$method($params)", null) }
    }
}
