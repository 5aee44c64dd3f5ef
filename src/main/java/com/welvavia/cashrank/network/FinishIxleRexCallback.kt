/*
 * Reports the outcome of a finish request as a success flag plus a reward amount, delivered to the
 * lambda on the main thread. The body is neither trimmed nor status-checked, so the companion
 * parser alone decides the outcome.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FinishIxleRexCallback(
    private val onResult: (Boolean, Double?) -> Unit
) : Callback {

    companion object {
        /**
         * A null body becomes "{}", which has no "reward", so getDouble throws and the result is
         * (false, null). Only an object without "error" but with a numeric reward succeeds:
         * {"reward":2.5} gives (true, 2.5).
         */
        fun parseFinishResult(
            json: String?,
            onResult: (Boolean, Double?) -> Unit
        ) {
            val bodyString = json ?: "{}"
            try {
                val root = JSONObject(bodyString)
                if (root.has("error")) {
                    onResult(false, null)
                } else {
                    val reward = root.getDouble("reward")
                    onResult(true, reward)
                }
            } catch (e: Exception) {
                onResult(false, null)
            }
        }

        fun reportConnectionError(
            onResult: (Boolean, Double?) -> Unit
        ) {
            onResult(false, null)
        }
    }

    /**
     * A network failure gives the same (false, null) as a server error.
     */
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(onResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val bodyString = response.body?.string()
        Handler(Looper.getMainLooper()).post {
            parseFinishResult(bodyString, onResult)
        }
    }
}
