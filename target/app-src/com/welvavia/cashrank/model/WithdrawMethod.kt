package com.welvavia.cashrank.model

/**
 * Equality compares all four fields; minAmount is a Double, so rounding applies.
 */
data class WithdrawMethod(
    val id: Int,
    val name: String,
    val minAmount: Double,
    val icon: String
)
