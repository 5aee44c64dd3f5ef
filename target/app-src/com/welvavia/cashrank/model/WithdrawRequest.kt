package com.welvavia.cashrank.model

/**
 * Method, status and date stay plain strings; nothing here parses or checks them.
 */
data class WithdrawRequest(
    val amount: Double,
    val method: String,
    val status: String,
    val date: String
)
