// Stand-in for Huawei HMS (Petal) Ads, with only the members the app calls: loads report loaded on the main looper, shows report opened, reward and closed; no network.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onRewardedLoaded();
        });
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRewardAdFailedToShow(1));
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardAdOpened();
            listener.onRewarded(new Reward() {
                public String getName() {
                    return "reward";
                }

                public int getAmount() {
                    return 1;
                }
            });
            listener.onRewardAdClosed();
        });
    }

    /** Fields the reward load delivery sets: metadata listener a, loaded flag c, slot id d, encryptor e, content h, custom data o. */
    public OnMetadataChangedListener a;
    public boolean c;
    public String d;
    public crypto.RewardEncryptor e;
    public com.huawei.openalliance.ad.inter.data.l_2 h;
    public Object o;
}
