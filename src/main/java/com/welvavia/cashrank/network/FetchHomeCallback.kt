/*
 * Parses the home-screen response into HomeSection objects or an error message, always handing the
 * result over on the main thread. Both OkHttp callbacks hop to a main-looper Handler, and only the
 * companion functions interpret the text. A body starting with '{' is read as an error object, one
 * starting with '[' as the section array, and anything else is Invalid Data. Any JSON exception,
 * including a required field missing from one element, becomes Parsing Error with a null list.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.HomeSection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchHomeCallback(private val onResult: (List<HomeSection>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // The trimmed body, not the Response, is passed across threads, since the response stream
        // can only be read once.
        val resBody = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post { dispatchResponse(resBody, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (List<HomeSection>?, String?) -> Unit) {
            onResult.invoke(null, "Connection Error")
        }

        fun dispatchResponse(resBody: String?, onResult: (List<HomeSection>?, String?) -> Unit) {
            try {
                if (resBody.isNullOrEmpty()) {
                    onResult.invoke(null, "Empty Response")
                } else if (resBody.startsWith("{")) {
                    // An object body carries an error message, an array carries the data
                    onResult.invoke(null, JSONObject(resBody).optString("error", "Unknown Error"))
                } else if (resBody.startsWith("[")) {
                    val arr = JSONArray(resBody)
                    val list = ArrayList<HomeSection>()
                    for (i in 0 until arr.length()) {
                        val b = arr.getJSONObject(i)
                        // key_name and title are required and throw when missing. reward defaults
                        // to 0.0, and extra falls back to null when the key is absent.
                        list.add(HomeSection(b.getString("key_name"), b.getString("title"), b.optDouble("reward", 0.0), b.optString("extra", null)))
                    }
                    onResult.invoke(list, null)
                } else onResult.invoke(null, "Invalid Data")
            } catch (e: Exception) {
                onResult.invoke(null, "Parsing Error")
            }
        }
    }
}
