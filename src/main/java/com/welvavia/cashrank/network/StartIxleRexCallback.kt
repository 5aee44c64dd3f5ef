/*
 * Gets a session id from a start response and hands it to the caller on the main thread, with -1
 * standing for every failure.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class StartIxleRexCallback(
    private val onResult: (Int) -> Unit
) : Callback {

    companion object {
        /**
         * A null body, a missing session_id, a non-numeric value or malformed JSON all give -1.
         * {"session_id":42} gives 42, and getInt truncates 4.7 to 4. A server value of -1 cannot
         * be told apart from failure.
         */
        fun parseSessionId(json: String?, onResult: (Int) -> Unit) {
             try {
                 if (json != null) {
                     val root = JSONObject(json)
                     if (root.has("session_id")) {
                         onResult(root.getInt("session_id"))
                     } else {
                         onResult(-1)
                     }
                 } else {
                     onResult(-1)
                 }
             } catch (e: Exception) { onResult(-1) }
        }

        fun reportConnectionError(onResult: (Int) -> Unit) {
            onResult(-1)
        }
    }

    /**
     * Network failures also map to -1.
     */
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(onResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val bodyString = response.body?.string()
        Handler(Looper.getMainLooper()).post {
            parseSessionId(bodyString, onResult)
        }
    }
}
