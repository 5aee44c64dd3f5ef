package session

import ads.StartAppAdProvider
import ads.YandexAdProvider
import app.callbacks.ActionLambda
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

/**
 * The show listener of an interstitial; [kind] 27 listens to a StartApp ad of [target] (a
 * StartAppAdProvider), 28 to a Yandex ad of [target] (a YandexAdProvider). The end of the show,
 * or a failed show, empties the slot and runs [onClose].
 */
class AdSessionConfig(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    private val onClose: ActionLambda,
) : AdDisplayListener, InterstitialAdEventListener {
    private fun finish() {
        when (kind) {
            27 -> (target as StartAppAdProvider).interstitialAd = null
            else -> (target as YandexAdProvider).interstitialAd = null
        }
        onClose()
    }

    override fun adHidden(ad: Ad?) = finish()

    override fun adNotDisplayed(ad: Ad?) = finish()

    override fun adDisplayed(ad: Ad?) {}

    override fun adClicked(ad: Ad?) {}

    override fun onAdShown() {}

    override fun onAdFailedToShow(error: AdError) = finish()

    override fun onAdDismissed() = finish()

    override fun onAdClicked() {}

    /** The impression's revenue goes to the Yandex total that ApiClient.consumeAdRevenue reports. */
    override fun onAdImpression(impressionData: ImpressionData?) {
        impressionData?.rawData?.let { YandexAdProvider.timeoutScale += JSONObject(it).optDouble("revenue", 0.0) }
    }
}
