package com.welvavia.cashrank.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON keys banner, interstitial and rewarded to these properties; any id
 * may be null.
 */
data class AdIds(
    val gameId: String? = null,
    @SerializedName("banner") val banner: String? = null,
    @SerializedName("interstitial") val interstitialId: String? = null,
    @SerializedName("rewarded") val rewardedId: String? = null
)
