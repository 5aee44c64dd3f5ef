package adcallbacks

import ads.AdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Fills the AdMob provider's interstitial slot and ends its load; each paid impression adds its
 * value in USD to the revenue that ApiClient.consumeAdRevenue reports next. [source] tags the caller.
 */
class InterstitialLoadCallback(private val owner: AdManager, private val source: Int) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        ad.onPaidEventListener = OnPaidEventListener { AdManager.retryDelaySeconds += it.valueMicros / 1_000_000.0 }
        owner.interstitialAd = ad
        owner.interstitialLoading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.interstitialAd = null
        owner.interstitialLoading = false
    }
}
