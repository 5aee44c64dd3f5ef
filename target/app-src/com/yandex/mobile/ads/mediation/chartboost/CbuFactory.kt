package com.yandex.mobile.ads.mediation.chartboost

/**
 * Builds a fresh cbu on every call; nothing is cached.
 */
internal object CbuFactory : () -> cbu {
    override fun invoke(): cbu {
        return cbu()
    }
}
