package ads

import com.huawei.hms.ads.reward.RewardAdLoadListener

/** Ends the provider's rewarded load; readiness is read from the ad itself. */
class HuaweiRewardLoadListener(private val provider: HuaweiAdProvider) : RewardAdLoadListener() {
    override fun onRewardedLoaded() {
        provider.rewardLoading = false
    }

    /** A failed load drops the ad, so the next loadRewarded builds a new one. */
    override fun onRewardAdFailedToLoad(errorCode: Int) {
        provider.rewardLoading = false
        provider.rewardAd = null
    }
}
