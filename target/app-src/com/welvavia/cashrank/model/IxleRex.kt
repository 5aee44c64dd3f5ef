package com.welvavia.cashrank.model

/**
 * When omitted, daily_limit is 1 and used_today is 0.
 */
data class IxleRex(
    val id: Int,
    val title: String,
    val thumbnail: String,
    val game_url: String,
    val reward_value: Double,
    val min_play_seconds: Int,
    val orientation: String,
    val daily_limit: Int = 1,
    val used_today: Int = 0
)
