/*
 * Turns an avatar-list response into a list of URL strings or an error message, delivered on the
 * main thread. The OkHttp callbacks only read and trim the body, then post to a main-looper
 * Handler that runs a companion function. The companion functions hold all the parsing, so they
 * can also be called directly with a body string. On every call to onResult, exactly one of its
 * two arguments is non-null.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchAvatarsCallback(private val onResult: (List<String>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read here on OkHttp's worker thread because string() blocks and consumes the
        // stream; only the finished text is passed to the main thread. Trimming keeps leading
        // whitespace from defeating the startsWith checks below.
        val resBody = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post { dispatchResponse(resBody, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (List<String>?, String?) -> Unit) {
            onResult.invoke(null, "Connection Error")
        }

        fun dispatchResponse(resBody: String?, onResult: (List<String>?, String?) -> Unit) {
            try {
                if (resBody.isNullOrEmpty()) {
                    onResult.invoke(null, "Empty Response")
                } else if (resBody.startsWith("{")) {
                    // An object body carries an error message, an array carries the data
                    onResult.invoke(null, JSONObject(resBody).optString("error", "Unknown Error"))
                } else if (resBody.startsWith("[")) {
                    val arr = JSONArray(resBody)
                    val list = ArrayList<String>()
                    for (i in 0 until arr.length()) {
                        // getJSONObject and getString throw when an element is not an object or
                        // has no url. One bad entry therefore drops the whole list and reports
                        // Parsing Error instead.
                        list.add(arr.getJSONObject(i).getString("url"))
                    }
                    onResult.invoke(list, null)
                } else onResult.invoke(null, "Invalid Data")
            } catch (e: Exception) {
                onResult.invoke(null, "Parsing Error")
            }
        }
    }
}
