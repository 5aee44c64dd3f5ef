package ads

import com.huawei.hms.ads.AdListener

/** Load listener of the provider's interstitial: ends the load; readiness is read from the ad. */
class HuaweiInterstitialListener(private val provider: HuaweiAdProvider) : AdListener() {
    override fun onAdLoaded() {
        provider.interstitialLoading = false
    }

    /** A failed load drops the ad, so the next loadInterstitial builds a new one. */
    override fun onAdFailed(errorCode: Int) {
        provider.interstitialLoading = false
        provider.interstitialAd = null
    }
}
