package com.yandex.mobile.ads.mediation.chartboost

internal class CbmFactory2(
    private val helper: s_2,
) : () -> cbm {
    override fun invoke(): cbm {
        // Reads a_3.value on each call, not at construction time.
        val r = helper.a_3.value
        return cbm(r)
    }
}
