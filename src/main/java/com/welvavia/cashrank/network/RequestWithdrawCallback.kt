/*
 * Turns a withdrawal-request response into a success flag and a message for the caller's lambda,
 * run on the main thread. Unlike the fetch callbacks, this one also takes the HTTP status into
 * account by passing the Response to the parser.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class RequestWithdrawCallback(
    private val onResult: (Boolean, String) -> Unit
) : Callback {

    companion object {
         /**
          * Success needs both a 2xx status and "success": true in the body. For example, a 200
          * with {"success":false,"error":"Too low"} gives (false, "Too low"). A null body parses
          * as "{}" and fails with "Failed". Only a body that is not a JSON object gives "Parse
          * Error".
          */
         fun parseWithdrawResult(
            json: String?,
            response: Response,
            onResult: (Boolean, String) -> Unit
        ) {
            val bodyString = json ?: "{}"
            try {
                val root = JSONObject(bodyString)
                if (response.isSuccessful && root.optBoolean("success")) {
                    onResult(true, "Request Sent!")
                } else {
                    val err = root.optString("error", "Failed")
                    onResult(false, err)
                }
            } catch (e: Exception) {
                onResult(false, "Parse Error")
            }
        }

        fun reportConnectionError(
            onResult: (Boolean, String) -> Unit
        ) {
            onResult(false, "Connection Error")
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(onResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Only the body string is consumed here. The Response itself is posted so that
        // isSuccessful can be read on the main thread.
        val bodyString = response.body?.string()
        Handler(Looper.getMainLooper()).post {
            parseWithdrawResult(bodyString, response, onResult)
        }
    }
}
