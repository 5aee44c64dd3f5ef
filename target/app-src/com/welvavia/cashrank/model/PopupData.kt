package com.welvavia.cashrank.model

/**
 * Every field is required and non-null; frequency is free text.
 */
data class PopupData(
    val id: Int,
    val image_url: String,
    val title: String,
    val message: String,
    val action_text: String,
    val action_target: String,
    val frequency: String
)
