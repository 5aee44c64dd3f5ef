// Stand-in for the Google Mobile Ads SDK (AdMob), with only the members the app calls: loads report loaded on the main looper, shows report shown, paid, reward and dismissed; no network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared part of the stand-in full-screen ads: one show reports shown, impression, paid, [reward,] dismissed. */
public abstract class FullScreenAd {
    /** Revenue the stand-in reports per impression, in micros of USD. */
    public static long impressionValueMicros = 2000L;

    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    protected final String adUnitId;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    protected void present(Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(impressionValueMicros, "USD"));
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
