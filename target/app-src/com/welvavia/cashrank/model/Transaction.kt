package com.welvavia.cashrank.model

/**
 * Only description may be null and is defaulted; created_at stays an unparsed String.
 */
data class Transaction(val id: Int, val amount: Double, val type: String, val source: String, val created_at: String, val description: String? = null)
