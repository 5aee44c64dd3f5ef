package com.welvavia.cashrank.model

/**
 * type is a plain String, not an enum, so any value is accepted.
 */
data class SpinResult(val label: String, val reward: Double, val type: String)
