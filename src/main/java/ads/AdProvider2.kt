/*
 * Implements the same provider interface over K3.d_2 and K3.e_2 handles. It keeps readiness flags
 * that InterstitialCallbacks and RewardedCallbacks set as loads finish and ads close. A show call
 * stores the caller's callbacks in fields that those callback classes invoke, and the interstitial
 * and rewarded paths share the single onDismissed slot.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads2.AdProvider2 as AdProvider
import app.callbacks.ActionLambda

class AdProvider2 : AdProvider {
  var interstitialAdHandle: K3.d_2? = null
  var rewardedAdHandle: K3.e_2? = null
  var interstitialReady = false
  var rewardedReady = false
  var onDismissed: (() -> Unit)? = null
  var onRewarded: (() -> Unit)? = null

  override fun initialize(context: Activity, config: String?) {
    // config must hold exactly two parts separated by "::", and each part is trimmed. A null
    // config or any other part count skips initialization without an error.
    val credentials =
      config?.split("::")
    if (credentials != null) {
      if (credentials.size == 2) {
        val id = credentials[0].trim()
        val hash = credentials[1].trim()
        J3.a_2.V(context, id, hash, CbmFactory())
      }
    }
  }

  override fun loadInterstitial(context: Context, adUnitId: String) {
    if (interstitialReady) return
    // Only readiness is checked, so each call made before a load finishes creates and stores a new
    // handle in place of the earlier one.
    val request = K3.d_2(adUnitId, InterstitialCallbacks(this), null)
    interstitialAdHandle = request
    request.a()
  }

  override fun loadRewarded(context: Context, adUnitId: String) {
    if (rewardedReady) return
    val request = K3.e_2(adUnitId, RewardedCallbacks(this), null)
    rewardedAdHandle = request
    request.a()
  }

  override fun isInterstitialReady(): Boolean = interstitialReady

  override fun isRewardedReady(): Boolean = rewardedReady

  override fun showInterstitial(activity: Activity, onDismissed: ActionLambda) {
    val adHandle = interstitialAdHandle
    if (interstitialReady && adHandle != null) {
      // The callback is stored before c() so that the callback classes can invoke it on dismissal
      // or on a failed show.
      this.onDismissed = onDismissed
      adHandle.c()
      return
    }
    onDismissed()
  }

  override fun showRewarded(
    activity: Activity,
    onRewarded: () -> Unit,
    onDismissed: () -> Unit,
  ) {
    val adHandle = rewardedAdHandle
    if (rewardedReady && adHandle != null) {
      this.onRewarded = onRewarded
      this.onDismissed = onDismissed
      adHandle.c()
      return
    }
    onDismissed()
  }
}
