/*
 * Implements the shared ad provider interface on the Google Mobile Ads SDK and holds at most one
 * loaded interstitial and one loaded rewarded ad. A load call sends a request only when no ad is
 * held and no request is pending, and it hands this manager to the load callback. Each show method
 * attaches a FullScreenCallback, which clears the held ad on dismissal or on a show failure so
 * that the next load fetches a fresh ad. When nothing is loaded, a show call runs the dismissal
 * callback at once, so callers never wait.
 */
package ads

import android.app.Activity
import android.content.Context
import adcallbacks.InterstitialLoadCallback
import adcallbacks.RewardedLoadCallback
import app.ads2.AdProvider2 as AdProvider
import app.callbacks.ActionLambda
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

class AdManager : AdProvider {
  var rewardedAd: RewardedAd? = null
  var interstitialAd: InterstitialAd? = null
  /**
   * The loading flags and their start times block duplicate requests, and a flag older than 10
   * seconds is treated as stuck.
   */
  var rewardedLoading = false
  var interstitialLoading = false
  var rewardedLoadTime = 0L
  var interstitialLoadTime = 0L

  companion object {
    @JvmField
    var retryDelaySeconds = 0.0
  }

  override fun initialize(context: Activity, config: String?) {
    MobileAds.initialize(context, InitCompleteListener())
  }

  override fun loadInterstitial(context: Context, adUnitId: String) {
    if (interstitialAd != null) return

    if (interstitialLoading) {
      // Example: a load started at t=0 blocks further calls until t=10000 ms, and a call at
      // t=10001 clears the flag and sends a new request.
      val elapsed = System.currentTimeMillis() - interstitialLoadTime
      if (elapsed <= 10000L) { // 10 seconds
        return
      }
      interstitialLoading = false // Reset if stuck
    }

    interstitialLoading = true
    interstitialLoadTime = System.currentTimeMillis()

    InterstitialAd.load(
      context,
      adUnitId,
      AdRequest.Builder().build(),
      InterstitialLoadCallback(this, 2),
    )
  }

  override fun loadRewarded(context: Context, adUnitId: String) {
    if (rewardedAd != null) return

    if (rewardedLoading) {
      val elapsed = System.currentTimeMillis() - rewardedLoadTime
      if (elapsed <= 10000L) { // 10 seconds
        return
      }
      rewardedLoading = false // Reset if stuck
    }

    rewardedLoading = true
    rewardedLoadTime = System.currentTimeMillis()

    RewardedAd.load(
      context,
      adUnitId,
      AdRequest.Builder().build(),
      RewardedLoadCallback(this, 2),
    )
  }

  override fun isInterstitialReady(): Boolean = interstitialAd != null

  override fun isRewardedReady(): Boolean = rewardedAd != null

  override fun showInterstitial(activity: Activity, onDismissed: ActionLambda) {
    val ad = interstitialAd
    if (ad != null) {
      // The callback is set before show so that a dismissal or a failure to show clears
      // interstitialAd and then runs onDismissed.
      ad.fullScreenContentCallback = FullScreenCallback(this, onDismissed)
      interstitialAd?.show(activity)
    } else {
      // Clearing the flag lets the next loadInterstitial send a request without waiting out the
      // 10-second window.
      interstitialLoading = false
      onDismissed()
    }
  }

  override fun showRewarded(
    activity: Activity,
    onRewarded: () -> Unit,
    onDismissed: () -> Unit,
  ) {
    val ad = rewardedAd
    if (ad != null) {
      ad.fullScreenContentCallback = FullScreenCallback(this, onDismissed)
      // RewardListener runs onRewarded when a reward is earned, and onDismissed comes separately
      // from the full-screen callback.
      rewardedAd?.show(activity, RewardListener(onRewarded))
    } else {
      rewardedLoading = false
      onDismissed()
    }
  }
}
