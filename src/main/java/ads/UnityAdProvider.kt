/*
 * Wraps Unity Ads behind AdProvider2, where ads are named by placement id rather than held as
 * objects. Load stores the placement id and asks UnityAds to load it; the load listener classes
 * set the ready flags, and the show listeners clear them before calling back. Show uses the stored
 * id and falls back to the close callback when the slot is not ready.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads2.AdProvider2
import app.callbacks.ActionLambda
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import app.functions.EmptyCallback

class UnityAdProvider : AdProvider2 {

    var rewardedReady = false
    var interstitialReady = false
    var rewardedPlacementId = ""
    var interstitialPlacementId = ""

    override fun initialize(activity: Activity, appId: String?) {
        // Skipped without an app id or once the SDK is initialized; the third argument disables
        // test mode, and initialization results are ignored.
        if (!appId.isNullOrEmpty() && !UnityAds.isInitialized()) {
            UnityAds.initialize(activity, appId, false, object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {}
                override fun onInitializationFailed(
                    error: UnityAds.UnityAdsInitializationError?,
                    message: String?
                ) {}
            })
        }
    }

    override fun loadRewarded(context: Context, adId: String) {
        // A ready slot or an empty id returns early; there is no in-flight flag, so repeated calls
        // during a load each request again.
        if (rewardedReady || adId.isEmpty()) return
        rewardedPlacementId = adId
        UnityAds.load(adId, UnityRewardedLoadListener(this))
    }

    override fun isRewardedReady(): Boolean = rewardedReady

    override fun showRewarded(activity: Activity, onReward: EmptyCallback, onClose: EmptyCallback) {
        if (!rewardedReady || rewardedPlacementId.isEmpty()) {
            onClose()
            return
        }
        UnityAds.show(activity, rewardedPlacementId, UnityRewardedShowListener(onReward, onClose, this))
    }

    override fun loadInterstitial(context: Context, adId: String) {
        if (interstitialReady || adId.isEmpty()) return
        interstitialPlacementId = adId
        UnityAds.load(adId, UnityInterstitialLoadListener(this))
    }

    override fun isInterstitialReady(): Boolean = interstitialReady

    override fun showInterstitial(activity: Activity, onClose: ActionLambda) {
        if (!interstitialReady || interstitialPlacementId.isEmpty()) {
            onClose()
            return
        }
        UnityAds.show(activity, interstitialPlacementId, UnityInterstitialShowListener(onClose, this))
    }
}
