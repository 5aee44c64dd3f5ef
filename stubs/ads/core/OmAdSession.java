// Stand-in for the OM SDK AdSession under a renamed name: started/finished, the one-time event flags, its
// configuration and context, and the ad view registered with it.
package ads.core;

import android.view.View;
import android.webkit.WebView;

public class OmAdSession {
    public Object sessionContext = new Object();
    public final OmStatePublisher statePublisher = new OmStatePublisher();
    public boolean started;
    public boolean finished;
    public boolean impressionSent;
    public boolean loadedSent;
    public Object configuration;

    public OmAdSession() {
    }

    public OmAdSession(Object configuration, Object context) {
        this.configuration = configuration;
        this.sessionContext = context;
    }

    public void start() {
        if (!finished) {
            started = true;
        }
    }

    public void startSession() {
        start();
    }

    public void finish() {
        finished = true;
    }

    public void registerAdView(View view) {
        statePublisher.webView = view instanceof WebView ? (WebView) view : null;
    }
}
