package com.welvavia.cashrank.model

/**
 * Only image is non-null; title, sub_text and action_url may each be absent.
 */
data class Banner(
    val image: String,
    val title: String?,
    val sub_text: String?,
    val action_url: String?
)
