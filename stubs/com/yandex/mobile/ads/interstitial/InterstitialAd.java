// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.FullScreenAdBase;

public class InterstitialAd extends FullScreenAdBase {
    private InterstitialAdEventListener listener;

    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        present(() -> {
            InterstitialAdEventListener l = listener;
            if (l == null) return;
            l.onAdShown();
            l.onAdImpression(impression());
            l.onAdDismissed();
        }, () -> {
            if (listener != null) listener.onAdFailedToShow(new AdError("Ad already shown"));
        });
    }
}
