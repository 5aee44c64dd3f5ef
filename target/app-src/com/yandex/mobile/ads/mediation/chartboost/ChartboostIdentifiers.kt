package com.yandex.mobile.ads.mediation.chartboost

/**
 * appId and appSignature are always required, while location may be null.
 */
internal data class ChartboostIdentifiers(
    val appId: String,
    val appSignature: String,
    val location: String?,
)
