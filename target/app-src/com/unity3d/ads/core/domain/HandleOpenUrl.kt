package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject

/**
 * The default action is the standard Android view intent action.
 */
interface HandleOpenUrl {
    suspend operator fun invoke(
        adObject: AdObject,
        clickUrl: String,
        referrerUrl: String,
        action: String = "android.intent.action.VIEW",
        extras: Map<String, Any>? = null,
        openUrlInApp: Boolean = false
    ): Any?
}
