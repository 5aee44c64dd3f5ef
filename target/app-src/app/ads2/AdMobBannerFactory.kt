package app.ads2

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView

class AdMobBannerFactory(private val adUnitId: String) : (Context) -> BaseAdView {

    override fun invoke(context: Context): BaseAdView {
        // Each call builds a new standard-size banner that has already started loading.
        return AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = this@AdMobBannerFactory.adUnitId
            loadAd(AdRequest.Builder().build())
        }
    }
}
