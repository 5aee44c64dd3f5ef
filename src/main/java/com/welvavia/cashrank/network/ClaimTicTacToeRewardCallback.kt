/*
 * Parses the reply to a tic-tac-toe reward claim and hands onResult a (success, amount) pair on
 * the main thread. Network failures, a false success flag and malformed JSON all collapse to
 * (false, 0.0).
 */
package com.welvavia.cashrank.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class ClaimTicTacToeRewardCallback(private val onResult: (Boolean, Double) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        val string = response.body?.string()
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(string, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (Boolean, Double) -> Unit) {
            onResult(false, 0.0)
        }

        fun dispatchResponse(string: String?, onResult: (Boolean, Double) -> Unit) {
            try {
                // A null body becomes an empty object, which has no "success", so it reports
                // (false, 0.0) instead of throwing.
                val json = JSONObject(string ?: "{}")
                if (json.optBoolean("success", false)) {
                    // A success reply without a numeric "reward" still reports true. For example,
                    // {"success":true} gives (true, 0.0).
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
