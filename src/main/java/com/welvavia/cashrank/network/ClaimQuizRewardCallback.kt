/*
 * Reports the outcome of a quiz reward claim to onResult as (success, amount) on the main thread.
 * OkHttp's failure and response hooks each post to a Handler on the main looper, and the companion
 * does the parsing. An IO failure or a parse exception gives (false, 0.0).
 */
package com.welvavia.cashrank.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ClaimQuizRewardCallback(private val onResult: (Boolean, Double) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // A null body returns early without posting anything, so onResult is never invoked for
        // that reply.
        val body = response.body?.string() ?: return
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(body, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (Boolean, Double) -> Unit) {
            onResult(false, 0.0)
        }

        fun dispatchResponse(body: String, onResult: (Boolean, Double) -> Unit) {
            try {
                val json = JSONObject(body)
                // A missing or false "success" reports false. A missing or non-numeric "reward"
                // makes getDouble throw, which lands in the catch and reports false with 0.0.
                if (json.optBoolean("success", false)) {
                    onResult(true, json.getDouble("reward"))
                } else {
                    onResult(false, 0.0)
                }
            } catch (e: Exception) {
                onResult(false, 0.0)
            }
        }
    }
}
