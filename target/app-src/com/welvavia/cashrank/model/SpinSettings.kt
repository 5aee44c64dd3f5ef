package com.welvavia.cashrank.model

/**
 * Like ReferSettings, enabled is an Int, unlike the Boolean in SpinStatus.
 */
data class SpinSettings(val daily_limit: Int, val enabled: Int)
