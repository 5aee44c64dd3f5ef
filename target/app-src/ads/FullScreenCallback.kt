package ads

import app.callbacks.ActionLambda
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Type 0 empties the manager's interstitial slot, type 1 its rewarded slot, before running the
 * callback.
 */
class FullScreenCallback private constructor(
  private val callbackType: Int,
  private val manager: AdManager,
  private val callback: () -> Unit,
) : FullScreenContentCallback() {
  constructor(owner: AdManager, callback: ActionLambda) : this(
    0,
    owner,
    callback,
  )

  constructor(owner: AdManager, callback: () -> Unit) : this(
    1,
    owner,
    callback,
  )

  /**
   * A failed show is handled like a dismissal, so the next load call can fetch a fresh ad.
   */
  override fun onAdFailedToShowFullScreenContent(error: AdError) {
    when (callbackType) {
      0 -> {
        manager.interstitialAd = null
        callback()
      }

      else -> {
        manager.rewardedAd = null
        callback()
      }
    }
  }

  override fun onAdDismissedFullScreenContent() {
    when (callbackType) {
      0 -> {
        manager.interstitialAd = null
        callback()
      }

      else -> {
        manager.rewardedAd = null
        callback()
      }
    }
  }
}
