package com.welvavia.cashrank.network

/**
 * Discards the result string, so the tracking call's outcome is never acted on.
 */
internal object TrackNotificationCallback : (String?) -> Unit {
    override fun invoke(result: String?) {
        // No action needed on result
    }
}
