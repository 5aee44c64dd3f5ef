package com.yandex.mobile.ads.mediation.chartboost

/**
 * Takes no input and returns a new cbs on every call.
 */
internal object BoostAuthCallback : () -> cbs {
    override fun invoke(): cbs {
        return cbs()
    }
}
