/*
 * Turns an OkHttp reply to a daily-reward claim into a call of onResult(success, reward, message)
 * on the main thread. The network thread reads the body and posts to a Handler on the main looper,
 * and the companion's dispatch methods hold all of the result logic.
 */
package com.welvavia.cashrank.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ClaimDailyRewardCallback(private val onResult: (Boolean, Int, String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read here on OkHttp's thread, because an OkHttp body can be consumed only
        // once.
        val body = response.body?.string()
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(body, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (Boolean, Int, String) -> Unit) {
            onResult(false, 0, "Network Error")
        }

        fun dispatchResponse(string: String?, onResult: (Boolean, Int, String) -> Unit) {
            try {
                // A null body parses as an empty object, so optBoolean gives false and the result
                // is (false, 0, "Failed") rather than an exception.
                val json = JSONObject(string ?: "{}")
                if (json.optBoolean("success")) {
                    onResult(true, json.optInt("reward", 0), "")
                } else {
                    onResult(false, 0, json.optString("error", "Failed"))
                }
            } catch (e: Exception) {
                onResult(false, 0, "Data Error")
            }
        }
    }
}
