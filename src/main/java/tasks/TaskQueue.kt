package tasks

import ads.YandexAdProvider
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener

/**
 * Load listener of a Yandex slot of [provider]: [kind] 21 the rewarded slot, 22 the interstitial.
 * A loaded ad fills the slot; either outcome ends the load and drops the loader.
 */
class TaskQueue(private val provider: YandexAdProvider, private val kind: Int) : RewardedAdLoadListener, InterstitialAdLoadListener {
    override fun onAdLoaded(ad: RewardedAd) {
        provider.rewardedAd = ad
        provider.rewardLoading = false
        provider.rewardedLoader = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        provider.interstitialAd = ad
        provider.interstitialLoading = false
        provider.interstitialLoader = null
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        if (kind == 21) {
            provider.rewardLoading = false
            provider.rewardedLoader = null
        } else {
            provider.interstitialLoading = false
            provider.interstitialLoader = null
        }
    }
}
