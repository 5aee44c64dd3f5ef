package com.welvavia.cashrank.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps these defaults for
 * absent keys.
 */
data class SpinStatus(
    @SerializedName("daily_limit") val dailyLimit: Int = 0,
    val used: Int = 0,
    val left: Int = 0,
    val enabled: Boolean = true,
    @SerializedName("is_free_spin") val isFreeSpin: Boolean = false
)
