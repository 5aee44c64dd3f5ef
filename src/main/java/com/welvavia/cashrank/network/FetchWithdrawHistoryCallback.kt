/*
 * Turns a withdrawal-history response into a list of WithdrawRequest records or an error message
 * for the caller's lambda. onResponse reads and trims the body on OkHttp's thread, then posts to
 * the main looper, where the companion parser runs. The parser sorts the body by its first
 * character: an object is an error carrying its "error" text, an array is data, and anything else
 * is "Invalid Data". The lambda receives either a list or a message, never both.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.WithdrawRequest
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchWithdrawHistoryCallback(
    private val onResult: (List<WithdrawRequest>?, String?) -> Unit
) : Callback {

    companion object {
        fun parseWithdrawHistory(
            json: String?,
            onResult: (List<WithdrawRequest>?, String?) -> Unit
        ) {
            try {
                if (json.isNullOrEmpty()) {
                    onResult(null, "Empty Response")
                    return
                }

                if (json.startsWith("{")) {
                    onResult(null, JSONObject(json).optString("error", "Unknown Error"))
                    return
                }

                if (!json.startsWith("[")) {
                    onResult(null, "Invalid Data")
                    return
                }

                val array = JSONArray(json)
                val list = mutableListOf<WithdrawRequest>()
                
                // Only created_at has a default. amount, method and status use get* calls that
                // throw when a key is missing. So one incomplete record makes the whole call
                // report "Parsing Error", with no partial list.
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val amount = obj.getDouble("amount")
                    val method = obj.getString("method")
                    val status = obj.getString("status")
                    val date = obj.optString("created_at", "")
                    
                    list.add(WithdrawRequest(amount, method, status, date))
                }
                onResult(list, null)
            } catch (e: Exception) {
                // Malformed JSON after a valid leading character, or a wrongly typed field, also
                // ends here.
                onResult(null, "Parsing Error")
            }
        }

        fun reportConnectionError(
            onResult: (List<WithdrawRequest>?, String?) -> Unit
        ) {
            onResult(null, "Connection Error")
        }
    }

    /**
     * Every network-level failure is reported as "Connection Error", with no detail from the
     * exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(onResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body can be consumed only once, and the read blocks, so it happens before the post.
        // The HTTP status code is ignored.
        val bodyString = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post {
            parseWithdrawHistory(bodyString, onResult)
        }
    }
}
