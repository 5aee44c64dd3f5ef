package ads

import app.callbacks.ActionLambda
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/**
 * The close runs on both completion and failure, whatever the completion state. Readiness is
 * cleared first, so a loadInterstitial from the close requests again.
 */
class UnityInterstitialShowListener(
    private val closeCallback: ActionLambda,
    private val provider: UnityAdProvider
) : IUnityAdsShowListener {
    override fun onUnityAdsShowStart(placementId: String) {}
    override fun onUnityAdsShowClick(placementId: String) {}

    override fun onUnityAdsShowComplete(
        placementId: String,
        state: UnityAds.UnityAdsShowCompletionState
    ) {
        provider.interstitialReady = false
        closeCallback()
    }

    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String
    ) {
        provider.interstitialReady = false
        closeCallback()
    }
}
