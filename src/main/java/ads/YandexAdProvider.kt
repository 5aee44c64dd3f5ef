/*
 * Wraps Yandex Mobile Ads behind AdProvider2. Loading goes through an SDK loader per slot whose
 * listener is a TaskQueue built with this provider; this class only reads rewardedAd and
 * interstitialAd, and a slot is ready exactly when its ad is non-null. Load calls are throttled by
 * a loading flag and start time, and a load older than the timeout is cancelled before a new
 * loader starts. Show attaches an event listener carrying the caller's callbacks, or, with no ad,
 * abandons any pending load and calls the close callback at once.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads2.AdProvider2
import app.callbacks.ActionLambda
import ads.core.YandexRewardedListener
import startup.YandexInitListener
import app.functions.EmptyCallback
import tasks.TaskQueue
import session.AdSessionConfig
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

class YandexAdProvider : AdProvider2 {

    companion object {
        private const val LOAD_TIMEOUT_MS = 10_000L
        @JvmField
        var timeoutScale = 0.0
    }

    var rewardedAd: RewardedAd? = null
    var interstitialAd: InterstitialAd? = null
    var rewardedLoader: RewardedAdLoader? = null
    var interstitialLoader: InterstitialAdLoader? = null
    var rewardLoading = false
    var interstitialLoading = false
    var rewardLoadStart = 0L
    var interstitialLoadStart = 0L

    override fun initialize(activity: Activity, appId: String?) {
        MobileAds.initialize(activity, YandexInitListener(this, 13))
    }

    override fun loadRewarded(context: Context, adId: String) {
        // A held ad blocks reloading entirely; only a null ad lets a new request start.
        if (rewardedAd != null) return
        if (rewardLoading) {
            val elapsed = System.currentTimeMillis() - rewardLoadStart
            // E.g. started at 0 ms: a call at 9000 ms returns, while one at 12000 ms cancels and
            // drops the old loader before starting another.
            if (elapsed <= LOAD_TIMEOUT_MS) return
            rewardedLoader?.cancelLoading()
            rewardedLoader = null
            rewardLoading = false
        }
        rewardLoading = true
        rewardLoadStart = System.currentTimeMillis()
        val loader = RewardedAdLoader(context)
        rewardedLoader = loader
        loader.setAdLoadListener(TaskQueue(this, 21))
        loader.loadAd(AdRequestConfiguration.Builder(adId).build())
    }

    override fun isRewardedReady(): Boolean = rewardedAd != null

    override fun showRewarded(activity: Activity, rewardCallback: EmptyCallback, closeCallback: EmptyCallback) {
        val ad = rewardedAd
        if (ad == null) {
            // With no ad, the pending load is cancelled and its flag cleared, so the next
            // loadRewarded starts fresh instead of waiting out the timeout.
            rewardLoading = false
            rewardedLoader?.cancelLoading()
            rewardedLoader = null
            closeCallback()
            return
        }
        // The listener is attached just before show, holding this provider and both callbacks.
        ad.setAdEventListener(YandexRewardedListener(this, closeCallback, rewardCallback))
        ad.show(activity)
    }

    override fun loadInterstitial(context: Context, adId: String) {
        if (interstitialAd != null) return
        if (interstitialLoading) {
            val elapsed = System.currentTimeMillis() - interstitialLoadStart
            if (elapsed <= LOAD_TIMEOUT_MS) return
            interstitialLoader?.cancelLoading()
            interstitialLoader = null
            interstitialLoading = false
        }
        interstitialLoading = true
        interstitialLoadStart = System.currentTimeMillis()
        val loader = InterstitialAdLoader(context)
        interstitialLoader = loader
        loader.setAdLoadListener(TaskQueue(this, 22))
        loader.loadAd(AdRequestConfiguration.Builder(adId).build())
    }

    override fun isInterstitialReady(): Boolean = interstitialAd != null

    override fun showInterstitial(activity: Activity, closeCallback: ActionLambda) {
        val ad = interstitialAd
        if (ad == null) {
            interstitialLoading = false
            interstitialLoader?.cancelLoading()
            interstitialLoader = null
            closeCallback()
            return
        }
        ad.setAdEventListener(AdSessionConfig(28, this, closeCallback))
        ad.show(activity)
    }
}
