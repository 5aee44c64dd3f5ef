/*
 * Parses a list of ad providers and reports (providers, null) or (null, error text) to callback on
 * the main thread. The body is trimmed on OkHttp's thread. dispatchResponse then picks a branch by
 * its first character: "[" for a provider array, "{" for an error object, and anything else as
 * invalid data. Each path ends in a callback call with one of the two arguments null.
 */
package com.welvavia.cashrank.network

import com.welvavia.cashrank.model.AdProvider
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

internal class FetchAdProvidersCallback(private val callback: (List<AdProvider>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(callback) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Trimming lets a body with leading whitespace or a newline still match the "{" and "["
        // checks below.
        val body = response.body?.string()?.trim()
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(body, callback) }
    }

    companion object {
        fun dispatchFailure(callback: (List<AdProvider>?, String?) -> Unit) {
            callback(null, "Connection Error")
        }

        fun dispatchResponse(body: String?, callback: (List<AdProvider>?, String?) -> Unit) {
            try {
                // The status code is never checked, so the body's shape alone decides the outcome.
                // An HTML error page, for example, starts with "<" and lands in "Invalid Data".
                if (body == null || body.isEmpty()) {
                    callback(null, "Empty Response")
                } else if (body.startsWith("{")) {
                    // An object instead of an array carries an error message
                    val errorJson = JSONObject(body)
                    callback(null, errorJson.optString("error", "Unknown Error"))
                } else if (body.startsWith("[")) {
                    val array = JSONArray(body)
                    val providers = ArrayList<AdProvider>()
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        // Missing fields fall back to 0 or empty text, except daily_limit, which
                        // defaults to 10. For example, {"id":3} becomes a provider with sort_order
                        // 0, daily_limit 10 and used_today 0.
                        providers.add(AdProvider(obj.optInt("id"), obj.optString("title"), obj.optString("icon"), obj.optInt("reward_amount"), obj.optString("ad_unit_id"), obj.optInt("sort_order", 0), obj.optInt("daily_limit", 10), obj.optInt("used_today", 0)))
                    }
                    callback(providers, null)
                } else { callback(null, "Invalid Data") }
            } catch (e: Exception) { callback(null, "Parsing Error") }
        }
    }
}
