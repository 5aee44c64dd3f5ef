// Stand-in for the OM SDK JS bridge: calls the named publish function in the web view.
package ads.bridge;

import android.webkit.WebView;

public final class OmJsBridge {
    public static void publish(WebView webView, String method) {
        if (webView != null) {
            webView.evaluateJavascript("javascript: omidBridge." + method + "()", null);
        }
    }
}
