/*
 * Wraps the StartApp SDK behind AdProvider2, each slot holding its own StartAppAd. Load calls
 * reuse a ready ad, otherwise start a new request unless one started within the timeout;
 * StartAppAdListener clears the loading flag and, on failure, the ad. Readiness is the ad's
 * isReady, and show either hands the caller's callbacks to SDK listeners or calls the close
 * callback at once when nothing is ready.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads2.AdProvider2
import app.callbacks.ActionLambda
import com.google.android.gms.internal.measurement.A1_2
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import adapters.ContinuationAdapter
import app.functions.EmptyCallback
import session.AdSessionConfig

class StartAppAdProvider : AdProvider2 {

    companion object {
        private const val LOAD_TIMEOUT_MS = 10_000L
    }

    var rewardedAd: StartAppAd? = null
    var interstitialAd: StartAppAd? = null
    var rewardLoading = false
    var interstitialLoading = false
    var rewardLoadStart = 0L
    var interstitialLoadStart = 0L

    override fun initialize(activity: Activity, appId: String?) {
        StartAppSDK.init(activity, appId.orEmpty(), true)
    }

    override fun loadRewarded(context: Context, adId: String) {
        rewardedAd?.takeIf { it.isReady() }?.let { return }
        // Throttles reloads: a flagged load younger than LOAD_TIMEOUT_MS (10 s) returns; an older
        // one is treated as stalled and replaced.
        if (rewardLoading) {
            val elapsed = System.currentTimeMillis() - rewardLoadStart
            if (elapsed <= LOAD_TIMEOUT_MS) return
            rewardLoading = false
        }
        rewardLoading = true
        rewardLoadStart = System.currentTimeMillis()

        val ad = StartAppAd(context)
        rewardedAd = ad
        // adType 1 routes the listener's results to the rewarded fields.
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppAdListener(this, 1))
    }

    override fun isRewardedReady(): Boolean = rewardedAd?.isReady() == true

    override fun showRewarded(activity: Activity, rewardCallback: EmptyCallback, closeCallback: EmptyCallback) {
        val ad = rewardedAd
        if (ad == null || !ad.isReady()) {
            rewardLoading = false
            closeCallback()
            return
        }

        // The reward callback goes to the video listener and the close callback to the showAd
        // listener, so each arrives through its own SDK channel.
        ad.setVideoListener(ContinuationAdapter(rewardCallback))
        ad.showAd(A1_2(this, closeCallback))
    }

    override fun loadInterstitial(context: Context, adId: String) {
        interstitialAd?.takeIf { it.isReady() }?.let { return }
        if (interstitialLoading) {
            val elapsed = System.currentTimeMillis() - interstitialLoadStart
            if (elapsed <= LOAD_TIMEOUT_MS) return
            interstitialLoading = false
        }
        interstitialLoading = true
        interstitialLoadStart = System.currentTimeMillis()

        val ad = StartAppAd(context)
        interstitialAd = ad
        // adType 0 routes results to the interstitial fields; no ad mode is passed here.
        ad.loadAd(StartAppAdListener(this, 0))
    }

    override fun isInterstitialReady(): Boolean = interstitialAd?.isReady() == true

    override fun showInterstitial(activity: Activity, closeCallback: ActionLambda) {
        val ad = interstitialAd
        if (ad == null || !ad.isReady()) {
            interstitialLoading = false
            closeCallback()
            return
        }

        ad.showAd(AdSessionConfig(27, this, closeCallback))
    }
}
