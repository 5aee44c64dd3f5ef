// Stand-in for the Chartboost banner (renamed package): a view group with its banner size.
package ads.api

import android.content.Context
import android.widget.FrameLayout

open class BannerAd(context: Context, override val location: String, val bannerWidth: Int, val bannerHeight: Int) :
    FrameLayout(context), Ad
