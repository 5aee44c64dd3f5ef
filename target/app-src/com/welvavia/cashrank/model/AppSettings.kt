package com.welvavia.cashrank.model

/**
 * Every field has a default, so Kotlin generates a no-arg constructor. With it, keys missing from
 * parsed JSON keep these values.
 */
data class AppSettings(
    val min_withdraw: Double = 5.0,
    val daily_ad_limit: Int = 20,
    val maintenance: Int = 0,
    val maintenance_message: String = "",
    val reward_per_ad: Double = 0.1,
    val checkin_reward: Double = 0.0,
    val referral_bonus: Double = 0.0,
    val coins_exchange_rate: Double = 1_000.0,
    val latest_version_code: Int = 1,
    val force_update: Boolean = false,
    val update_title: String = "Update Available",
    val update_message: String = "New features are available.",
    val update_url: String = ""
)
