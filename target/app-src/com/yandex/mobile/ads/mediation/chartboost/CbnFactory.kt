package com.yandex.mobile.ads.mediation.chartboost

/**
 * Builds a fresh cbn on every call; nothing is cached.
 */
internal object CbnFactory : () -> cbn {
    override fun invoke(): cbn {
        return cbn()
    }
}
