package com.yandex.mobile.ads.mediation.chartboost

// Accepts sizes that fit within the given bounds in both dimensions.
internal class SizeFitFilter(private val size: cbi) : Function1<cbi, Boolean> {

    /**
     * Bounds are inclusive, so an exactly equal width and height fits.
     */
    override fun invoke(bannerSize: cbi): Boolean {
        return bannerSize.a <= size.a && bannerSize.b <= size.b
    }
}
