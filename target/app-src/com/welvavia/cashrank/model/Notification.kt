package com.welvavia.cashrank.model

/**
 * Only image_url may be null; created_at stays unparsed text.
 */
data class Notification(
    val id: Int,
    val title: String,
    val message: String,
    val image_url: String?,
    val target: String,
    val created_at: String
)
