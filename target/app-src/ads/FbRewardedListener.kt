package ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAdListener

class FbRewardedListener(private val provider: FacebookAdProvider) : RewardedVideoAdListener {
    override fun onAdLoaded(ad: Ad) {
        provider.rewardedReady = true
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onError(ad: Ad, error: AdError?) {
        provider.rewardedReady = false
        error?.errorMessage
    }

    override fun onAdClicked(ad: Ad) {
    }

    /**
     * Finishing the video, not closing it, triggers the reward callback.
     */
    override fun onRewardedVideoCompleted() {
        provider.rewardCallback?.invoke()
    }

    /**
     * The close callback runs first, then the ad and readiness are cleared.
     */
    override fun onRewardedVideoClosed() {
        provider.closeCallback?.invoke()
        provider.rewardedAd = null
        provider.rewardedReady = false
    }
}
