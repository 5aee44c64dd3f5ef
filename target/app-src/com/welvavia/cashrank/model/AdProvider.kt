package com.welvavia.cashrank.model

/**
 * Snake_case property names match the JSON keys directly. The defaults apply only when this class
 * is built from Kotlin code.
 */
data class AdProvider(
    val id: Int,
    val title: String,
    val icon: String,
    val reward_amount: Int,
    val ad_unit_id: String,
    val sort_order: Int = 0,
    val daily_limit: Int = 10,
    val used_today: Int = 0
)
