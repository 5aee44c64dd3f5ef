package com.yandex.mobile.ads.mediation.chartboost

/**
 * Builds a fresh cbf on every call; nothing is cached.
 */
internal object CbfFactory : () -> cbf {
    override fun invoke(): cbf {
        return cbf()
    }
}
