package com.welvavia.cashrank.model

/**
 * enabled is an Int here, not a Boolean as in ScratchStatus and SpinStatus.
 */
data class ReferSettings(val bonus: Int, val page_text: String,
    val share_text: String, val app_link: String, val enabled: Int)
