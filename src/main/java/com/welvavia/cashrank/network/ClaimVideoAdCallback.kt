/*
 * Converts the server's answer to a video-ad reward claim into onResult(success, amount), run on
 * the main thread through a Handler posted from OkHttp's callback thread.
 */
package com.welvavia.cashrank.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ClaimVideoAdCallback(private val onResult: (Boolean, Double) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read before posting, off the main thread, and it can be consumed only once.
        val string = response.body?.string()
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(string, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (Boolean, Double) -> Unit) {
            onResult(false, 0.0)
        }

        fun dispatchResponse(string: String?, onResult: (Boolean, Double) -> Unit) {
            try {
                // With a null body "{}" is parsed, which yields (false, 0.0) through the else
                // branch.
                val json = JSONObject(string ?: "{}")
                if (json.optBoolean("success", false)) {
                    // {"success":true,"reward":0.25} gives (true, 0.25), and a missing reward
                    // gives (true, 0.0).
                    onResult(true, json.optDouble("reward", 0.0))
                } else {
                    onResult(false, 0.0)
                }
            } catch (e: Exception) {
                onResult(false, 0.0)
            }
        }
    }
}
