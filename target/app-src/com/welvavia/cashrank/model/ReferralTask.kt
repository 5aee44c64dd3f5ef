package com.welvavia.cashrank.model

/**
 * No defaults, so every field, including claimed, must be given when constructing.
 */
data class ReferralTask(val id: Int, val requiredInvites: Int, val reward: Double, val claimed: Boolean)
