// Stand-in for Yandex Mobile Ads, with only the members the app calls: loads report loaded on the main looper, shows report shown, impression (with revenue data), reward and dismissed; no network.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.FullScreenAdBase;

public class RewardedAd extends FullScreenAdBase {
    private RewardedAdEventListener listener;

    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        present(() -> {
            RewardedAdEventListener l = listener;
            if (l == null) return;
            l.onAdShown();
            l.onAdImpression(impression());
            l.onRewarded(new Reward() {
                public int getAmount() {
                    return 1;
                }

                public String getType() {
                    return "reward";
                }
            });
            l.onAdDismissed();
        }, () -> {
            if (listener != null) listener.onAdFailedToShow(new AdError("Ad already shown"));
        });
    }
}
