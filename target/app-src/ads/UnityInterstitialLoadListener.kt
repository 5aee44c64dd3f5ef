package ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

/**
 * Sets interstitialReady from the load result; the placement id is not compared with the
 * provider's.
 */
class UnityInterstitialLoadListener(private val provider: UnityAdProvider) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
        provider.interstitialReady = true
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        provider.interstitialReady = false
    }
}
