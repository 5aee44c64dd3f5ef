/*
 * Ends a Unity rewarded show: the reward runs only for the COMPLETED state, and onFailed runs
 * after every completion as well as after a failure, so the provider passes its close callback
 * there. Readiness is cleared first, so loading again from the close requests a new ad.
 */
package ads

import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import app.functions.EmptyCallback

class UnityRewardedShowListener(
    private val onCompleted: EmptyCallback,
    private val onFailed: EmptyCallback,
    private val provider: UnityAdProvider
) : IUnityAdsShowListener {
    override fun onUnityAdsShowStart(placementId: String) {}
    override fun onUnityAdsShowClick(placementId: String) {}

    override fun onUnityAdsShowComplete(
        placementId: String,
        state: UnityAds.UnityAdsShowCompletionState
    ) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            onCompleted()
        }
        provider.rewardedReady = false
        onFailed()
    }

    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String
    ) {
        provider.rewardedReady = false
        onFailed()
    }
}
