/*
 * Extracts a reward token from a server reply and passes it to onResult on the main thread.
 * onResult gets null on network failure, on a false or missing "success", or on JSON that cannot
 * be parsed.
 */
package com.welvavia.cashrank.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class CreateRewardTokenCallback(private val onResult: (String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(onResult, body) }
    }

    companion object {
        fun dispatchFailure(onResult: (String?) -> Unit) {
            onResult(null)
        }

        fun dispatchResponse(onResult: (String?) -> Unit, string: String?) {
            try {
                val json = JSONObject(string ?: "{}")
                if (json.optBoolean("success")) {
                    // If "success" is true but "token" is absent, optString returns an empty
                    // string rather than null, so callers receive a non-null value.
                    onResult(json.optString("token"))
                } else {
                    onResult(null)
                }
            } catch (e: Exception) {
                onResult(null)
            }
        }
    }
}
