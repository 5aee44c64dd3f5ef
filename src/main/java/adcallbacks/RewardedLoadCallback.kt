package adcallbacks

import ads.AdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Fills the AdMob provider's rewarded slot and ends its load; each paid impression adds its value
 * in USD to the revenue that ApiClient.consumeAdRevenue reports next. [source] tags the caller.
 */
class RewardedLoadCallback(private val owner: AdManager, private val source: Int) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        ad.onPaidEventListener = OnPaidEventListener { AdManager.retryDelaySeconds += it.valueMicros / 1_000_000.0 }
        owner.rewardedAd = ad
        owner.rewardedLoading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.rewardedAd = null
        owner.rewardedLoading = false
    }
}
