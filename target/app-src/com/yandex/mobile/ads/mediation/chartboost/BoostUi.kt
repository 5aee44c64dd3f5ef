package com.yandex.mobile.ads.mediation.chartboost

/**
 * Takes no input and returns a new cbt on every call.
 */
internal object BoostUi : () -> cbt {
    override fun invoke(): cbt {
        return cbt()
    }
}
