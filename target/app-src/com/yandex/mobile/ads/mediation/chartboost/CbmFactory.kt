package com.yandex.mobile.ads.mediation.chartboost

internal class CbmFactory(
    private val provider: i_2,
) : () -> cbm {
    override fun invoke(): cbm {
        // Reads a_3.value on each call, not at construction time.
        val r = provider.a_3.value
        return cbm(r)
    }
}
