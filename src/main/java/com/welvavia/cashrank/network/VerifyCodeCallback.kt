/*
 * Turns an OkHttp call's failure or response into one onResult(success, error, token) call, and
 * every path through onFailure or onResponse posts that call to the main looper. onResponse reads
 * and trims the body on the calling thread before posting, so the network read stays off the main
 * thread. handleResponse then chooses the result by body shape: an empty body by status code, a
 * JSON object by its token and error keys, and anything else gives a fixed message.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class VerifyCodeCallback(private val onResult: (Boolean, String?, String?) -> Unit) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        runOnFailure(onResult)
    }

    override fun onResponse(call: Call, response: Response) {
        // Reading the body consumes it; a null body becomes null here, which handleResponse treats
        // the same as an empty one.
        val rawBody = response.body?.string()?.trim()
        runOnResponse(rawBody, response,onResult)
    }

    companion object {

        fun runOnFailure(onResult: (Boolean, String?, String?) -> Unit) {
            Handler(Looper.getMainLooper()).post {
                handleFailure(onResult)
            }
        }

        fun runOnResponse(
            rawBody: String?,
            response: Response,
            onResult: (Boolean, String?, String?) -> Unit
        ) {
            Handler(Looper.getMainLooper()).post {
                handleResponse(rawBody, response, onResult)
            }
        }

        fun handleFailure(onResult: (Boolean, String?, String?) -> Unit) {
            // For a network/connection failure, we return the signature:
            // success = false, error = message, token = null
            onResult(false, "Connection Error", null)
        }

        private fun handleResponse(
            rawBody: String?,
            response: Response,
            onResult: (Boolean, String?, String?) -> Unit
        ) {
            try {
                // 1. Basic Body Validation
                if (rawBody.isNullOrEmpty()) {
                    // For an empty body, only status 400 maps to Invalid Code; a 500 with no body,
                    // for example, reports Server Error.
                    val errorMsg = if (response.code == 400) "Invalid Code" else "Server Error"
                    onResult(false, errorMsg, null)
                    return
                }

                // 2. JSON Logic (Handling token/error keys)

                if (rawBody.startsWith("{")) {
                    // A body that starts with { but is malformed makes JSONObject throw, and the
                    // catch below reports App Parsing Error.
                    val json = JSONObject(rawBody)

                    // Check for successful response
                    if (response.isSuccessful && json.has("token")) {

                        // SUCCESS: return the token string in the third position, error as null
                        onResult(true, null, json.getString("token"))

                    } else {
                        // FAILURE: report the server's error message, if any
                        val errorMsg = json.optString("error", "Verification Failed")
                        // A 2xx response without a token and a non-2xx response with one both end
                        // here; for example, a 401 with {"error":"Expired"} reports Expired, and a
                        // missing error key gives Verification Failed.
                        onResult(false, errorMsg, null)
                    }

                } else {
                    // Body is not a JSON object
                    onResult(false, "Server returned invalid data", null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                onResult(false, "App Parsing Error", null)
            }
        }
    }
}
