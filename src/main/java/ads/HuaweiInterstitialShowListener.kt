package ads

import app.callbacks.ActionLambda
import com.huawei.hms.ads.AdListener

/** Show listener of the provider's interstitial: close or failure drops the ad, then runs [onClose]. */
class HuaweiInterstitialShowListener(
    private val provider: HuaweiAdProvider,
    private val onClose: ActionLambda,
) : AdListener() {
    override fun onAdClosed() {
        provider.interstitialAd = null
        onClose()
    }

    override fun onAdFailed(errorCode: Int) {
        provider.interstitialAd = null
        onClose()
    }
}
