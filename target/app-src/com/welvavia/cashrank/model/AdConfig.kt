package com.welvavia.cashrank.model

/**
 * Both fields are required constructor parameters and have no defaults; network is free text and
 * is not checked against any list.
 */
data class AdConfig(
    val network: String,
    val ids: AdIds
)
