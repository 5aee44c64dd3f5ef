// Stand-in for the Chartboost SDK (R8-renamed classes the app calls), with only the called members: cache reports loaded on the main looper, show reports shown, impression, reward (rewarded) and dismissed; no network.
package K3;

import android.os.Handler;
import android.os.Looper;

/** Chartboost interstitial at a location: a() caches it, c() shows the cached ad once. */
public class d_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final String location;
    private final L3.d_2 callback;
    private boolean cached;

    public d_2(String location, L3.d_2 callback, Object mediation) {
        this.location = location;
        this.callback = callback;
    }

    public void a() {
        handler.post(() -> {
            cached = true;
            callback.onAdLoaded(new M3.b_2(location), null);
        });
    }

    public boolean b() {
        return cached;
    }

    public void c() {
        handler.post(() -> {
            M3.i_2 show = new M3.i_2(location);
            callback.onAdRequestedToShow(show);
            if (!cached) {
                callback.onAdShown(show, new M3.h_2(1, new IllegalStateException("not cached")));
                return;
            }
            cached = false;
            callback.onAdShown(show, null);
            callback.onImpressionRecorded(new M3.f_2(location));
            callback.onAdDismiss(new M3.e_2(location));
        });
    }
}
