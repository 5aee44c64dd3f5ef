// Stand-in for OM SDK checks under a renamed name; uiModeManager is the device's UI mode service once set.
package ads.checks;

import android.app.UiModeManager;

import ads.core.OmAdSession;

public final class Preconditions {
    public static UiModeManager uiModeManager;

    public static void checkActive(OmAdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkReady(OmAdSession session) {
        checkActive(session);
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }
    }
}
