package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import com.welvavia.cashrank.model.AdProvider
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class UnityLoadListener(
    val slot: Int,
    val loading: Y_2<Boolean>,
    val providers: Y_2<List<AdProvider>>,
    val progress: Y_2<Float>,
    val activity: Activity,
    val context: Context,
    val soundPool: SoundPool,
    val provider: AdProvider,
    val placement: String,
    val rewardType: String
) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String) {
        // Shows the ad as soon as it loads, passing the same reward context to a new show
        // listener.
        UnityAds.show(
            activity, placementId, UnityShowListener(
                slot, loading, providers, progress,
                activity, context, soundPool,
                provider, placement, rewardType
            )
        )
    }

    override fun onUnityAdsFailedToLoad(id: String, e: UnityAds.UnityAdsLoadError, msg: String) {
        AdRewardScreen.setLoading(loading, false)
        // Mode 0 selects the client-error text. Loading is already cleared, so the user can retry.
        activity.runOnUiThread(ToastRunnable(context, msg, 0))
    }
}
