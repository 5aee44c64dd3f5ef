package com.welvavia.cashrank.model

/**
 * Plain value holder; status is free text, so no fixed set of states.
 */
data class CheckinDay(
    val day: Int,
    val reward: Int,
    val status: String
)
