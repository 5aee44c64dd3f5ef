/*
 * Delivers the result of a scratch-card claim as (success, reward or null, text) on the main
 * thread. The text is the server's error on failure and the label on success. Parsing happens in
 * the companion after the body is posted to the main looper.
 */
package com.welvavia.cashrank.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ClaimScratchRewardCallback(private val onResult: (Boolean, Double?, String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // A null body returns without calling onResult at all.
        val body = response.body?.string() ?: return
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(body, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (Boolean, Double?, String) -> Unit) {
            onResult(false, null, "Network Error")
        }

        fun dispatchResponse(body: String, onResult: (Boolean, Double?, String) -> Unit) {
            try {
                val json = JSONObject(body)
                // The presence of an "error" key alone marks failure. Otherwise getDouble requires
                // "reward", and if it is absent the exception lands in the catch and reports
                // "Parsing Error".
                if (json.has("error")) {
                    onResult(false, null, json.getString("error"))
                } else {
                    onResult(true, json.getDouble("reward"), json.optString("label"))
                }
            } catch (e: Exception) {
                onResult(false, null, "Parsing Error")
            }
        }
    }
}
