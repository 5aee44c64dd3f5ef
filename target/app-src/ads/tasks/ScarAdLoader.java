package ads.tasks;

import scarv1.FullscreenAdV1;
import scarv1.InterstitialListenerV1;
import scarv1.RewardedListenerV1;

import scarv2.InterstitialListenerV2;
import scarv2.RewardedListenerV2;

import signalsv1.SignalsStorageV1;
import signalsv2.SignalsStorageV2;

import scarmeta.AdLoadRequest;

import runnables.AdLoadRunnable;

import threading.TaskDispatcher;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.v1_2;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds and dispatches ads. mType 0 uses the scarv1 classes and any other value uses scarv2.
 * signals must hold the matching storage, SignalsStorageV1 or SignalsStorageV2, or the cast fails
 * when an ad is built.
 */
public final class ScarAdLoader extends v1_2 {
    public Object signals;
    public final int mType;

    public ScarAdLoader(c_2 adsHandler, int n) {
        super(0);
        this.mType = n;
        this.c = new ConcurrentHashMap();
        // The handler given here is passed to every ad this loader creates.
        this.a_3 = adsHandler;
    }

    @Override
    public final void a(Context context, AdLoadRequest request, ScarRewardedAdHandler scarRewardedAdHandler) {
        switch (this.mType) {
            default: {
                break;
            }
            case 0: {
                FullscreenAdV1 rewardedAd = new FullscreenAdV1(context, request, (SignalsStorageV1)this.signals, (c_2)this.a_3, 1);
                rewardedAd.listener = new RewardedListenerV1((ScarRewardedAdHandler)scarRewardedAdHandler, rewardedAd);
                TaskDispatcher.dispatch(new AdLoadRunnable(this, rewardedAd, request, 2));
                return;
            }
        }
        scarv2.FullscreenAdV2 rewardedAd = new scarv2.FullscreenAdV2(context, request, (SignalsStorageV2)this.signals, (c_2)this.a_3, 1);
        rewardedAd.listener = new RewardedListenerV2((ScarRewardedAdHandler)scarRewardedAdHandler, rewardedAd);
        TaskDispatcher.dispatch(new AdLoadRunnable(this, rewardedAd, request, 6));
    }

    @Override
    public final void b(Context context, AdLoadRequest request, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        switch (this.mType) {
            default: {
                break;
            }
            case 0: {
                FullscreenAdV1 interstitialAd = new FullscreenAdV1(context, request, (SignalsStorageV1)this.signals, (c_2)this.a_3, 0);
                interstitialAd.listener = new InterstitialListenerV1((ScarInterstitialAdHandler)scarInterstitialAdHandler, interstitialAd);
                TaskDispatcher.dispatch(new AdLoadRunnable(this, interstitialAd, request, 1));
                return;
            }
        }
        scarv2.FullscreenAdV2 interstitialAd = new scarv2.FullscreenAdV2(context, request, (SignalsStorageV2)this.signals, (c_2)this.a_3, 0);
        interstitialAd.listener = new InterstitialListenerV2((ScarInterstitialAdHandler)scarInterstitialAdHandler, interstitialAd);
        TaskDispatcher.dispatch(new AdLoadRunnable(this, interstitialAd, request, 5));
    }

    @Override
    public final void c(Context context, BannerView bannerView, AdLoadRequest request, int n, int n2, ScarBannerAdHandler scarBannerAdHandler) {
        switch (this.mType) {
            default: {
                break;
            }
            case 0: {
                scarv1.BannerAdV1 bannerAd = new scarv1.BannerAdV1(context, request, (SignalsStorageV1)this.signals, (c_2)this.a_3, 0);
                bannerAd.bannerView = bannerView;
                bannerAd.width = n;
                bannerAd.height = n2;
                bannerAd.adView = new AdView(context);
                bannerAd.listener = new scarv1.BannerListenerV1((ScarBannerAdHandler)scarBannerAdHandler, bannerAd);
                TaskDispatcher.dispatch(new TaskRunnable(bannerAd, 0));
                return;
            }
        }
        scarv2.BannerAdV2 bannerAd = new scarv2.BannerAdV2(context, request, (SignalsStorageV2)this.signals, (c_2)this.a_3, 1);
        bannerAd.bannerView = bannerView;
        bannerAd.width = n;
        bannerAd.height = n2;
        bannerAd.adView = new AdView(context);
        bannerAd.listener = new scarv2.BannerListenerV2((ScarBannerAdHandler)scarBannerAdHandler, bannerAd);
        TaskDispatcher.dispatch(new TaskRunnable(bannerAd, 6));
    }
}
