package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchProfileCallback(private val callback: (JSONObject?, String?) -> Unit) : Callback {

    companion object {
        /**
         * This runs on the calling thread, and onResponse posts it to the main thread. A
         * successful body that is not a JSON object ends as "Parsing Error".
         */
        fun postResponse(responseBody: String?, response: Response, callback: (JSONObject?, String?) -> Unit) {
            try {
                // 401 and 403 are checked before isSuccessful so a rejected session ("AuthError")
                // stays distinct from other server failures.
                if (response.code == 401 || response.code == 403) {
                    callback(null, "AuthError")
                } else if (response.isSuccessful && responseBody != null) {
                    callback(JSONObject(responseBody), null)
                } else {
                    callback(null, "Server Error")
                }
            } catch (e: Exception) {
                callback(null, "Parsing Error")
            }
        }

        fun postFailure(callback: (JSONObject?, String?) -> Unit) {
            callback(null, "Connection Error")
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            postFailure(callback)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read before posting because string() blocks.
        val body = response.body?.string()
        Handler(Looper.getMainLooper()).post {
            postResponse(body, response, callback)
        }
    }
}
