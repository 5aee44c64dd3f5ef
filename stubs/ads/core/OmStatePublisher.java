// Stand-in for the OM SDK ad-session state publisher: the web view events are published to.
package ads.core;

import android.webkit.WebView;

public class OmStatePublisher {
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }
}
