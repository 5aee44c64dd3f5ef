package com.welvavia.cashrank.model

/**
 * extra defaults to null, so it may be omitted when constructing.
 */
data class HomeSection(
    val key_name: String,
    val title: String,
    val reward: Double,
    val extra: String? = null
)
