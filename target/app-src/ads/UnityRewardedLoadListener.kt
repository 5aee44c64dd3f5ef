package ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

/**
 * Sets rewardedReady from the load result; the placement id is not compared with the provider's.
 */
class UnityRewardedLoadListener(private val provider: UnityAdProvider) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
        provider.rewardedReady = true
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        provider.rewardedReady = false
    }
}
