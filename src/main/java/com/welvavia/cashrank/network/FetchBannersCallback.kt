/*
 * Parses a banner-list response into Banner objects, or into an error message, and hands the
 * result to the caller on the main thread. OkHttp calls onFailure or onResponse on its own thread,
 * and both post to a main-looper Handler that runs a companion function. All parsing lives in
 * those companion functions, which can also be called with a raw string. The body's first
 * character picks the branch: '{' means an error object and '[' means the data array.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.Banner
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchBannersCallback(private val onResult: (List<Banner>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Trimmed so that whitespace before the opening bracket still lets the body reach the
        // object or array branch.
        val resBody = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post { dispatchResponse(resBody, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (List<Banner>?, String?) -> Unit) {
            onResult.invoke(null, "Connection Error")
        }

        fun dispatchResponse(resBody: String?, onResult: (List<Banner>?, String?) -> Unit) {
            try {
                if (resBody.isNullOrEmpty()) {
                    onResult.invoke(null, "Empty Response")
                } else if (resBody.startsWith("{")) {
                    // An object body carries an error message, an array carries the data
                    onResult.invoke(null, JSONObject(resBody).optString("error", "Unknown Error"))
                } else if (resBody.startsWith("[")) {
                    val arr = JSONArray(resBody)
                    val list = ArrayList<Banner>()
                    for (i in 0 until arr.length()) {
                        val b = arr.getJSONObject(i)
                        // image is required and throws if absent, which fails the whole list with
                        // Parsing Error. title, sub_text and action_url fall back to an empty
                        // string through optString.
                        list.add(Banner(b.getString("image"), b.optString("title"), b.optString("sub_text"), b.optString("action_url")))
                    }
                    onResult.invoke(list, null)
                } else onResult.invoke(null, "Invalid Data")
            } catch (e: Exception) {
                onResult.invoke(null, "Parsing Error")
            }
        }
    }
}
