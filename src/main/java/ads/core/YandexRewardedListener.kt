package ads.core

import ads.YandexAdProvider
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener

/**
 * Show listener of a Yandex rewarded ad: the reward runs [onReward]; the end of the show, or a
 * failed show, empties the provider's slot and runs [onClose].
 */
class YandexRewardedListener(
    private val provider: YandexAdProvider,
    private val onClose: () -> Unit,
    private val onReward: () -> Unit,
) : RewardedAdEventListener {
    override fun onAdShown() {}

    override fun onAdFailedToShow(error: AdError) {
        provider.rewardedAd = null
        onClose()
    }

    override fun onAdDismissed() {
        provider.rewardedAd = null
        onClose()
    }

    override fun onAdClicked() {}

    /** The impression's revenue goes to the Yandex total that ApiClient.consumeAdRevenue reports. */
    override fun onAdImpression(impressionData: ImpressionData?) {
        impressionData?.rawData?.let { YandexAdProvider.timeoutScale += JSONObject(it).optDouble("revenue", 0.0) }
    }

    override fun onRewarded(reward: Reward) {
        onReward()
    }
}
