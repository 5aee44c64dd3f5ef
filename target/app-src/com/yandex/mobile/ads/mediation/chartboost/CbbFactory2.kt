package com.yandex.mobile.ads.mediation.chartboost

/**
 * Builds a fresh cbb on every call; nothing is cached.
 */
internal object CbbFactory2 : () -> cbb {
    override fun invoke(): cbb {
        return cbb()
    }
}
