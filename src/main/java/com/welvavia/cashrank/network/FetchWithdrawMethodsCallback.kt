/*
 * Turns a response listing withdrawal methods into WithdrawMethod objects for the caller's lambda,
 * or gives an error message instead. Parsing is posted to the main looper after the body is read
 * and trimmed on OkHttp's thread, so the lambda runs on the main thread. A leading brace means an
 * error object, a leading bracket means the list, and anything else is "Invalid Data". Each entry
 * needs only a name, and the other fields have defaults.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.WithdrawMethod
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchWithdrawMethodsCallback(
    private val onResult: (List<WithdrawMethod>?, String?) -> Unit
) : Callback {

    companion object {
        fun parseWithdrawMethods(
            json: String?,
            onResult: (List<WithdrawMethod>?, String?) -> Unit
        ) {
            try {
                if (json.isNullOrEmpty()) {
                    onResult(null, "Empty Response")
                    return
                }

                if (json.startsWith("{")) {
                    // Error check
                    onResult(null, JSONObject(json).optString("error", "Unknown Error"))
                    return
                }

                if (!json.startsWith("[")) {
                    onResult(null, "Invalid Data")
                    return
                }

                val array = JSONArray(json)
                val list = mutableListOf<WithdrawMethod>()

                // id defaults to 0, min_amount to 5.0 and icon to an empty string. For example,
                // {"name":"Bank"} gives id 0, minAmount 5.0 and icon "". A missing name makes
                // getString throw, which fails the whole list.
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    list.add(
                        WithdrawMethod(
                            id = obj.optInt("id", 0),
                            name = obj.getString("name"),
                            minAmount = obj.optDouble("min_amount", 5.0),
                            icon = obj.optString("icon", "")
                        )
                    )
                }
                onResult(list, null)
            } catch (ex: Exception) {
                // Any thrown exception, including malformed JSON or a non-object element, becomes
                // "Parsing Error" and discards the partial list.
                onResult(null, "Parsing Error")
            }
        }

        fun reportConnectionError(
            onResult: (List<WithdrawMethod>?, String?) -> Unit
        ) {
            onResult(null, "Connection Error")
        }
    }

    /**
     * Failures are posted to the main thread like successes, so the lambda always runs there.
     */
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(onResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read once, here, before the post. The HTTP status is not consulted.
        val bodyString = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post {
            parseWithdrawMethods(bodyString, onResult)
        }
    }
}
