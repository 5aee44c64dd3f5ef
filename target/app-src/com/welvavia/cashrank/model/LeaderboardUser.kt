package com.welvavia.cashrank.model

/**
 * balance is text, so comparing values orders by characters: "9" sorts after "10".
 */
data class LeaderboardUser(
    val rank: Int,
    val name: String,
    val balance: String,
    val avatar: String
)
