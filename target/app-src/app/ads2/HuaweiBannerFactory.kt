package app.ads2

import android.content.Context
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.banner.BannerView

class HuaweiBannerFactory(private val adUnitId: String) : (Context) -> BannerView {

    override fun invoke(context: Context): BannerView {
        // Each call returns a new 320x50 banner that has already begun loading its ad.
        return BannerView(context).apply {
            adId = adUnitId
            bannerAdSize = BannerAdSize.BANNER_SIZE_320_50
            loadAd(AdParam.Builder().build())
        }
    }
}
