/*
 * Handles the result of loading a rewarded ad. A failure resets the loading flag and posts a
 * DispatchTask with the LoadAdError on the UI thread. On success, RewardDismissCallback is
 * attached and the ad is shown at once, with a RewardEarnedListener built from the same captured
 * state.
 */
package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import app.tasks2.DispatchTask
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.welvavia.cashrank.model.AdProvider

class RewardLoadCallback(
    private val requestId: Int,
    private val isAdLoading: Y_2<Boolean>,
    private val loadingState: Y_2<List<AdProvider>>,
    private val providersState: Y_2<Float>,
    private val activity: Activity,
    private val context: Context,
    private val soundPool: SoundPool,
    private val provider: AdProvider,
    private val adToken: String,
    private val userId: String
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(e: LoadAdError) {
        RewardScreen.updateState(isAdLoading, false)
        activity.runOnUiThread(DispatchTask(1, e, context))
    }
    override fun onAdLoaded(ad: RewardedAd) {
        // Set before show() so dismissal and show-failure events reach this callback.
        ad.fullScreenContentCallback = RewardDismissCallback(isAdLoading, activity, context)
        ad.show(activity, RewardEarnedListener(requestId, isAdLoading, loadingState, providersState, activity, context, soundPool, provider, adToken, userId))
    }
}
