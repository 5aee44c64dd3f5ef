package com.welvavia.cashrank.network

/**
 * Discards the result string, so the token update's outcome is never surfaced.
 */
internal object UpdateFcmTokenCallback : (String?) -> Unit {
    override fun invoke(result: String?) {
        // No action needed on result
    }
}
