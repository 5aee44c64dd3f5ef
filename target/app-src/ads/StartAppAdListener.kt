package ads

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/** [adType] 0 tracks the interstitial slot, any other value the rewarded slot. */
class StartAppAdListener(
    private val provider: StartAppAdProvider,
    private val adType: Int
) : AdEventListener {
    /**
     * Success only clears the loading flag; readiness is read from the ad itself.
     */
    override fun onReceiveAd(ad: Ad) {
        when (adType) {
            0 -> provider.interstitialLoading = false
            else -> provider.rewardLoading = false
        }
    }

    /**
     * A failed load drops the slot's ad, so the next load call creates a new one instead of
     * keeping it.
     */
    override fun onFailedToReceiveAd(ad: Ad?) {
        when (adType) {
            0 -> {
                provider.interstitialLoading = false
                provider.interstitialAd = null
            }
            else -> {
                provider.rewardLoading = false
                provider.rewardedAd = null
            }
        }
        ad?.errorMessage
    }
}
