// Stand-in for the OM SDK ad-session state publisher: the web view events are published to, the session's ad events,
// and the media events published so far.
package ads.core;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import events.OmAdEvents;

public class OmStatePublisher {
    public WebView webView;
    public OmAdEvents adEvents;
    public final List<String> published = new ArrayList<>();

    public WebView getWebView() {
        return webView;
    }

    public WebView currentWebView() {
        return webView;
    }

    public void publishEvent(String name) {
        published.add(name);
        bridge.OmJsBridge.callMethod(webView, "publishMediaEvent", name);
    }
}
