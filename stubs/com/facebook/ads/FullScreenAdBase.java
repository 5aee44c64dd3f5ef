// Stand-in for Facebook Audience Network, with only the members the app calls: loads report loaded on the main looper, shows report displayed/impression, reward and closed; no network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared part of the stand-in full-screen ads: a load reports loaded; a show can run once. */
public abstract class FullScreenAdBase<L extends AdListener> implements Ad {
    private final String placementId;
    protected L listener;
    private boolean loaded;
    private boolean used;

    protected FullScreenAdBase(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded && !used;
    }

    public boolean isAdInvalidated() {
        return used;
    }

    protected void startLoad(L listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (this.listener != null) {
                this.listener.onAdLoaded(this);
            }
        });
    }

    /** Posts the show; returns false when the ad is not loaded. */
    protected boolean present(Runnable events) {
        if (!isAdLoaded()) {
            return false;
        }
        used = true;
        new Handler(Looper.getMainLooper()).post(events);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
