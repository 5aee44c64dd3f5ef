/*
 * Relays a rewarded show: a failed show or a close drops the provider's rewardAd, making it read
 * as not ready and letting the next load create a new ad, then runs the close callback; a reward
 * runs only the reward callback.
 */
package ads

import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAdStatusListener
import app.functions.EmptyCallback

class HuaweiRewardStatusListener(
    private val provider: HuaweiAdProvider,
    private val closeCallback: EmptyCallback,
    private val rewardCallback: EmptyCallback
) : RewardAdStatusListener() {
    override fun onRewardAdOpened() {}

    override fun onRewardAdFailedToShow(errorCode: Int) {
        provider.rewardAd = null
        closeCallback()
    }

    override fun onRewardAdClosed() {
        provider.rewardAd = null
        closeCallback()
    }

    override fun onRewarded(reward: Reward?) {
        rewardCallback()
    }
}
