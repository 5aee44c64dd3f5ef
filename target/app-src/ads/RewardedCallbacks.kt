package ads

class RewardedCallbacks(private val owner: AdProvider2) : L3.e_2 {
  override fun onAdClicked(
    x: M3.d_2,
    msg: M3.c_2?,
  ) {
  }

  /**
   * Readiness and handle are cleared so the next loadRewarded call requests a new ad.
   */
  override fun onAdDismiss(msg: M3.e_2) {
    owner.rewardedReady = false
    owner.rewardedAdHandle = null
    owner.onDismissed?.invoke()
  }

  override fun onAdLoaded(
    response: M3.b_2,
    msg: M3.a_2?,
  ) {
    if (msg != null) {
      owner.rewardedReady = false
      msg.b?.message
    } else {
      owner.rewardedReady = true
    }
  }

  override fun onAdRequestedToShow(bool: M3.i_2) {
  }

  /**
   * A non-null msg is treated as a failed show; onDismissed still runs.
   */
  override fun onAdShown(request: M3.i_2, msg: M3.h_2?) {
    if (msg != null) {
      owner.rewardedReady = false
      owner.onDismissed?.invoke()
    }
  }

  override fun onImpressionRecorded(impression: M3.f_2) {
  }

  /**
   * Runs the callback stored by showRewarded; null before any show.
   */
  override fun onRewardEarned(msg: M3.g_2) {
    owner.onRewarded?.invoke()
  }
}
