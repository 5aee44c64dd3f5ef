package com.yandex.mobile.ads.mediation.chartboost

/**
 * Builds a fresh cbt on every call; nothing is cached.
 */
internal object CbtFactory : () -> cbt {
    override fun invoke(): cbt {
        return cbt()
    }
}
