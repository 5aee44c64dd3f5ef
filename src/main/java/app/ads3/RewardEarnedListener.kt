/*
 * Passes the ad SDK's reward-earned event to RewardScreen.claimReward, with the request id, shared
 * state, activity, sound pool, provider, token and user id captured when the ad was shown.
 */
package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.welvavia.cashrank.model.AdProvider

class RewardEarnedListener(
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
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // The argument order differs from this class's constructor: userId comes before adToken
        // here.
        RewardScreen.claimReward(requestId, isAdLoading, loadingState, providersState, activity, context, soundPool, provider, userId, adToken)
    }
}
