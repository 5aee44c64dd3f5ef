/*
 * Turns an HTTP response holding a JSON array of transaction records into a list of Transaction
 * objects, or an error message, and hands it to a caller-supplied lambda. The OkHttp callbacks
 * read and trim the body on the network thread, then post the parsing to the main looper, so the
 * lambda runs on the main thread. The lambda gets exactly one non-null argument: the list on
 * success, or a message otherwise. The companion functions can also be called directly with a body
 * string, and they give the same results and messages.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.Transaction
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchTransactionsCallback(
    private val callback: (List<Transaction>?, String?) -> Unit
) : Callback {

    companion object {
        /**
         * Sorts the body by its first character. A leading brace is read as an error object whose
         * "error" field becomes the message, a leading bracket is parsed as the list, and anything
         * else is reported as "Invalid Data". For example, {"error":"Unauthorized"} yields (null,
         * "Unauthorized"), and {} yields (null, "Unknown Error").
         */
        fun parseTransactions(
            json: String?,
            callback: (List<Transaction>?, String?) -> Unit
        ) {
            try {
                if (json.isNullOrEmpty()) {
                    callback(null, "Empty Response")
                    return
                }

                if (json.startsWith("{")) {
                    // Error response check
                    val obj = JSONObject(json)
                    callback(null, obj.optString("error", "Unknown Error"))
                    return
                }

                if (!json.startsWith("[")) {
                    callback(null, "Invalid Data")
                    return
                }

                val array = JSONArray(json)
                val list = mutableListOf<Transaction>()
                
                // Every field has a default, so {"id":3} becomes id 3, type "earn", amount 0.0,
                // source "Unknown" and empty date and description. Only an array element that is
                // not an object makes getJSONObject throw.
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    
                    val id = obj.optInt("id")
                    val type = obj.optString("type", "earn")
                    val amount = obj.optDouble("amount", 0.0)
                    val source = obj.optString("source", "Unknown")
                    val date = obj.optString("created_at", "") 
                    val desc = obj.optString("description", "")
                    
                    // The constructor takes amount before type, which is not the order the fields
                    // are read above.
                    list.add(Transaction(id, amount, type, source, date, desc))
                }
                callback(list, null)
                
            } catch (e: Exception) {
                // Any exception after the prefix checks, such as a truncated array, drops the
                // partial list and reports "Parsing Error".
                callback(null, "Parsing Error")
            }
        }

        fun reportConnectionError(
            callback: (List<Transaction>?, String?) -> Unit
        ) {
            callback(null, "Connection Error")
        }
    }

    /**
     * The IOException detail is dropped, and every transport failure reaches the lambda as
     * "Connection Error".
     */
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(callback)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // string() blocks and consumes the body, so it is read here, off the main thread, and only
        // the string is posted. The HTTP status is not checked, so a non-2xx body goes through the
        // same parsing.
        val bodyString = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post {
            parseTransactions(bodyString, callback)
        }
    }
}
