package ads

class InterstitialCallbacks(private val owner: AdProvider2) : L3.d_2 {
  override fun onAdClicked(
    x: M3.d_2,
    msg: M3.c_2?,
  ) {
  }

  override fun onAdDismiss(msg: M3.e_2) {
    owner.interstitialReady = false
    owner.interstitialAdHandle = null
    owner.onDismissed?.invoke()
  }

  /**
   * A non-null msg is treated as a load failure and leaves readiness false.
   */
  override fun onAdLoaded(
    response: M3.b_2,
    msg: M3.a_2?,
  ) {
    if (msg != null) {
      owner.interstitialReady = false
      msg.b?.message
    } else {
      owner.interstitialReady = true
    }
  }

  override fun onAdRequestedToShow(bool: M3.i_2) {
  }

  /**
   * A non-null msg is treated as a failed show; onDismissed runs so the caller is not left
   * waiting.
   */
  override fun onAdShown(request: M3.i_2, msg: M3.h_2?) {
    if (msg != null) {
      owner.interstitialReady = false
      owner.onDismissed?.invoke()
    }
  }

  override fun onImpressionRecorded(impression: M3.f_2) {
  }
}
