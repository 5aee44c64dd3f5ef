/*
 * Loads ad configuration as a map from string keys to AdConfig, deserialized with Gson, and passes
 * it to onResult on the main thread. The raw Response is carried into the posted block so its
 * status can be checked there. A null body, a non-2xx status, a network failure or a Gson
 * exception all give null.
 */
package com.welvavia.cashrank.network

import com.welvavia.cashrank.model.AdConfig
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class FetchAdConfigCallback(private val onResult: (Map<String, AdConfig>?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(body, response, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (Map<String, AdConfig>?) -> Unit) {
            onResult(null)
        }

        internal fun dispatchResponse(body: String?, response: Response, onResult: (Map<String, AdConfig>?) -> Unit) {
            // A null body and an unsuccessful status both end in onResult(null) before any
            // parsing.
            body?.let { b ->
                if (response.isSuccessful) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic Map<String, AdConfig>
                        // type, which a plain class literal would lose to erasure.
                        val type = object : com.google.gson.reflect.TypeToken<Map<String, AdConfig>>() {}.type
                        // Gson returns null for a body of "null", and that null is passed through
                        // as it is.
                        onResult(com.google.gson.Gson().fromJson(b, type))
                    } catch (e: Exception) { onResult(null) }
                } else { onResult(null) }
            } ?: onResult(null)
        }
    }
}
