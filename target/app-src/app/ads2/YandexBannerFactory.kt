package app.ads2

import android.content.Context
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

class YandexBannerFactory(private val adUnitId: String) : (Context) -> BannerAdView {

    override fun invoke(context: Context): BannerAdView {
        return BannerAdView(context).apply {
            this.adUnitId = this@YandexBannerFactory.adUnitId
            // The sticky size is computed for a width of 320; loading starts before the view
            // returns.
            setAdSize(BannerAdSize.stickySize(context, 320))
            loadAd(AdRequest.Builder().build())
        }
    }
}
