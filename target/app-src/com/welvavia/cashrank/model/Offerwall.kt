package com.welvavia.cashrank.model

/**
 * logo_url may be null; url_template is stored as an unexpanded String.
 */
data class Offerwall(
    val id: Int,
    val title: String,
    val description: String,
    val logo_url: String?,
    val url_template: String
)
