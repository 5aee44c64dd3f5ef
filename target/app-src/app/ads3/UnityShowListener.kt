package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import com.welvavia.cashrank.model.AdProvider
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityShowListener(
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
) : IUnityAdsShowListener {

    override fun onUnityAdsShowClick(id: String) {
    }

    override fun onUnityAdsShowComplete(id: String, state: UnityAds.UnityAdsShowCompletionState) {
        // Only COMPLETED grants the reward. Any other state, such as a skip, just clears loading.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            AdRewardScreen.onAdCompleted(
                slot, loading, providers, progress, activity,
                context, soundPool, provider, rewardType, placement
            )
        } else {
            AdRewardScreen.setLoading(loading, false)
        }
    }

    override fun onUnityAdsShowFailure(id: String, e: UnityAds.UnityAdsShowError, msg: String) {
        AdRewardScreen.setLoading(loading, false)
        // Posted with runOnUiThread so the toast shows on the main thread whichever thread calls
        // back.
        activity.runOnUiThread(ToastRunnable(context, msg, 1))
    }

    override fun onUnityAdsShowStart(id: String) {
    }
}
