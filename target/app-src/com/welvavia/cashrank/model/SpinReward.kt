package com.welvavia.cashrank.model

/**
 * probability and enabled are Ints, and neither is range-checked in this class.
 */
data class SpinReward(val id: Int, val label: String, val reward_type: String,
    val reward_value: Double, val probability: Int, val enabled: Int)
