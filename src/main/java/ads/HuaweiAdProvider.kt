/*
 * Wraps Huawei Ads behind AdProvider2 for one rewarded and one interstitial slot. Readiness is
 * read straight from each ad's isLoaded, while the loading flags and start times only throttle
 * repeated load calls; separate listener classes receive this provider and report load and show
 * results. Show swaps in a listener that carries the caller's callbacks, or calls the close
 * callback at once when nothing is loaded.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads2.AdProvider2
import app.callbacks.ActionLambda
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.InterstitialAd
import com.huawei.hms.ads.reward.RewardAd
import app.functions.EmptyCallback

class HuaweiAdProvider : AdProvider2 {

    companion object {
        /**
         * A load still flagged in progress blocks new loads for this long; e.g. started at 0 ms, a
         * call at 4000 ms returns, while one at 10001 ms starts over.
         */
        private const val LOAD_TIMEOUT_MS = 10_000L
    }

    var rewardAd: RewardAd? = null
    var interstitialAd: InterstitialAd? = null
    var rewardLoading = false
    var interstitialLoading = false
    var rewardLoadStart = 0L
    var interstitialLoadStart = 0L

    override fun initialize(activity: Activity, appId: String?) {
        HwAds.init(activity)
    }

    override fun loadRewarded(context: Context, adId: String) {
        // A loaded ad is kept, so repeated load calls do not discard it.
        rewardAd?.takeIf { it.isLoaded }?.let { return }
        if (rewardLoading) {
            val elapsed = System.currentTimeMillis() - rewardLoadStart
            if (elapsed <= LOAD_TIMEOUT_MS) return
            rewardLoading = false
        }
        rewardLoading = true
        rewardLoadStart = System.currentTimeMillis()
        val ad = RewardAd(context, adId)
        rewardAd = ad
        ad.loadAd(
            AdParam.Builder().build(),
            HuaweiRewardLoadListener(this)
        )
    }

    override fun isRewardedReady(): Boolean = rewardAd?.isLoaded() == true

    override fun showRewarded(activity: Activity, onReward: EmptyCallback, onClose: EmptyCallback) {
        val ad = rewardAd
        if (ad == null || !ad.isLoaded()) {
            // Cleared so the next loadRewarded starts a request without waiting out the timeout.
            rewardLoading = false
            onClose()
            return
        }
        ad.show(activity, HuaweiRewardStatusListener(this, onClose, onReward))
    }

    override fun loadInterstitial(context: Context, adId: String) {
        interstitialAd?.takeIf { it.isLoaded }?.let { return }
        if (interstitialLoading) {
            val elapsed = System.currentTimeMillis() - interstitialLoadStart
            if (elapsed <= LOAD_TIMEOUT_MS) return
            interstitialLoading = false
        }
        interstitialLoading = true
        interstitialLoadStart = System.currentTimeMillis()
        val ad = InterstitialAd(context)
        interstitialAd = ad
        ad.adId = adId
        ad.adListener = HuaweiInterstitialListener(this)
        ad.loadAd(AdParam.Builder().build())
    }

    override fun isInterstitialReady(): Boolean = interstitialAd?.isLoaded() == true

    override fun showInterstitial(activity: Activity, onClose: ActionLambda) {
        val ad = interstitialAd
        if (ad == null || !ad.isLoaded()) {
            interstitialLoading = false
            onClose()
            return
        }
        // Replaces the load listener with one holding onClose before showing.
        ad.adListener = HuaweiInterstitialShowListener(this, onClose)
        ad.show(activity)
    }
}
