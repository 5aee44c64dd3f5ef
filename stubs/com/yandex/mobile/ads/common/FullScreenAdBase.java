// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

/** Shared part of the stand-in full-screen ads: one show at most, posted on the main looper. */
public abstract class FullScreenAdBase {
    /** Revenue the stand-in reports per impression, in USD. */
    public static double impressionRevenueUsd = 0.002;

    private final String adUnitId;
    private boolean shown;

    protected FullScreenAdBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    protected ImpressionData impression() {
        final String raw = "{\"adUnitId\":\"" + adUnitId + "\",\"currency\":\"USD\",\"revenue\":\"" + impressionRevenueUsd + "\"}";
        return () -> raw;
    }

    /** Runs events on the main looper, or failed when this ad was already shown. */
    protected void present(Runnable events, Runnable failed) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(again ? failed : events);
    }
}
