package com.yandex.mobile.ads.mediation.chartboost

/**
 * Builds a fresh cbs on every call; nothing is cached.
 */
internal object CbsFactory2 : () -> cbs {
    override fun invoke(): cbs {
        return cbs()
    }
}
