// Stand-in for the Start.io (StartApp) SDK, with only the members the app calls: loads report received on the main looper, shows report displayed, video completed and hidden; no network.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * In this stub, loadAd always reports onReceiveAd on the next main-looper turn and never
 * onFailedToReceiveAd, unlike Start.io, which fetches over the network and can fail to load.
 */
public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO }

    private AdMode mode = AdMode.AUTOMATIC;
    private VideoListener videoListener;
    private boolean ready;

    public StartAppAd(Context context) {}

    public boolean loadAd(AdEventListener listener) {
        return loadAd(AdMode.AUTOMATIC, listener);
    }

    public boolean loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onReceiveAd(this);
        });
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            errorMessage = "Ad not ready";
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.adDisplayed(this);
            if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
            if (listener != null) listener.adHidden(this);
        });
        return true;
    }
}
