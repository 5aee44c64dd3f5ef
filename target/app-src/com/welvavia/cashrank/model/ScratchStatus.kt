package com.welvavia.cashrank.model

/**
 * used and left are stored separately; nothing here keeps used + left equal to dailyLimit.
 */
data class ScratchStatus(
    val enabled: Boolean,
    val dailyLimit: Int,
    val used: Int,
    val left: Int,
    val cost: Double,
    val adsEnabled: Boolean
)
