/*
 * Wraps the Facebook Audience Network SDK behind AdProvider2 with one rewarded and one
 * interstitial slot. Each load call destroys the slot's previous ad, creates a new one and
 * attaches an anonymous listener that flips the slot's ready flag on load or error. A show call
 * stores the caller's callbacks in fields and shows the ad; the listener later runs them and
 * clears them when the video completes or the ad is dismissed. When no usable ad exists, show
 * calls the close callback at once, so the caller's flow continues either way.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads2.AdProvider2
import app.callbacks.ActionLambda
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import app.functions.EmptyCallback

class FacebookAdProvider : AdProvider2 {

    var rewardedAd: RewardedVideoAd? = null
    var interstitialAd: InterstitialAd? = null
    var rewardedReady = false
    var interstitialReady = false
    var rewardCallback: EmptyCallback? = null
    /**
     * Shared by both slots: whichever show ran last sets it, and either slot's close or dismiss
     * event invokes it and then nulls it, so it fires once per show.
     */
    var closeCallback: EmptyCallback? = null

    override fun initialize(activity: Activity, appId: String?) {
        if (!AudienceNetworkAds.isInitialized(activity)) {
            AudienceNetworkAds.initialize(activity)
        }
    }

    override fun loadRewarded(context: Context, adId: String) {
        // Any earlier rewarded ad is destroyed and replaced, even if it was still loading or
        // already loaded; rewardedReady keeps its old value until the new listener reports.
        rewardedAd?.destroy()
        val ad = RewardedVideoAd(context, adId)
        rewardedAd = ad
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : RewardedVideoAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                rewardedReady = false
            }

            override fun onAdLoaded(ad: Ad) {
                rewardedReady = true
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
            override fun onRewardedVideoCompleted() {
                rewardCallback?.invoke()
                rewardCallback = null
            }

            override fun onRewardedVideoClosed() {
                closeCallback?.invoke()
                closeCallback = null
                rewardedReady = false
            }
        }).build())
    }

    override fun isRewardedReady(): Boolean = rewardedReady

    override fun showRewarded(activity: Activity, onReward: EmptyCallback, onClose: EmptyCallback) {
        val ad = rewardedAd
        // Checks the SDK's own loaded and invalidated state rather than rewardedReady, so an ad
        // that expired after loading is not shown.
        if (ad != null && ad.isAdLoaded && !ad.isAdInvalidated) {
            rewardCallback = onReward
            closeCallback = onClose
            ad.show()
        } else {
            onClose()
        }
    }

    override fun loadInterstitial(context: Context, adId: String) {
        interstitialAd?.destroy()
        val ad = InterstitialAd(context, adId)
        interstitialAd = ad
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                interstitialReady = false
            }

            override fun onAdLoaded(ad: Ad) {
                interstitialReady = true
            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
            override fun onInterstitialDisplayed(ad: Ad) {}
            override fun onInterstitialDismissed(ad: Ad) {
                closeCallback?.invoke()
                closeCallback = null
                interstitialReady = false
            }
        }).build())
    }

    override fun isInterstitialReady(): Boolean = interstitialReady

    override fun showInterstitial(activity: Activity, onClose: ActionLambda) {
        val ad = interstitialAd
        if (ad != null && ad.isAdLoaded && !ad.isAdInvalidated) {
            closeCallback = onClose
            ad.show()
        } else {
            onClose()
        }
    }
}
