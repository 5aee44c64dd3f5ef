package com.welvavia.cashrank.model

/**
 * Image may be null; equality compares every field, including used_today.
 */
data class WebVisit(
    val id: Int,
    val title: String,
    val url: String,
    val image: String?,
    val reward_amount: Int,
    val timer_seconds: Int,
    val daily_limit: Int,
    val used_today: Int
)
