package ads

import app.callbacks.ActionLambda
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/**
 * The close runs on both completion and failure, whatever the completion state. Readiness is then
 * cleared so the next loadInterstitial requests again.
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
        closeCallback()
        provider.interstitialReady = false
    }

    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String
    ) {
        closeCallback()
        provider.interstitialReady = false
    }
}
