package com.yandex.mobile.ads.mediation.chartboost

internal class CbmFactory3(
    private val source: b0_2,
) : () -> cbm {
    override fun invoke(): cbm {
        // Reads a_3.value on each call, not at construction time.
        val r = source.a_3.value
        return cbm(r)
    }
}
