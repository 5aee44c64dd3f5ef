package ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

/**
 * Tracks only readiness and dismissal; display, click and impression events are ignored.
 */
class FbInterstitialListener(private val provider: FacebookAdProvider) : InterstitialAdListener {
    override fun onAdLoaded(ad: Ad) {
        provider.interstitialReady = true
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onInterstitialDisplayed(ad: Ad) {
    }

    override fun onError(ad: Ad, error: AdError?) {
        provider.interstitialReady = false
        error?.errorMessage
    }

    override fun onAdClicked(ad: Ad) {
    }

    /**
     * The close callback runs first, then the ad and readiness are cleared.
     */
    override fun onInterstitialDismissed(ad: Ad) {
        provider.closeCallback?.invoke()
        provider.interstitialAd = null
        provider.interstitialReady = false
    }
}
