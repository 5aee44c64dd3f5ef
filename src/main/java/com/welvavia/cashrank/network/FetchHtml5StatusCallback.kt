/*
 * Reads a status object and reports, on the main thread, an enabled flag plus a maintenance
 * message. A network error, a null body, an error key or unparsable JSON all report enabled with
 * an empty message. Only a well-formed object without an error key can turn the flag off.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchHtml5StatusCallback(private val onResult: (Boolean, String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        val resBody = response.body?.string()
        Handler(Looper.getMainLooper()).post { dispatchResponse(resBody, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (Boolean, String) -> Unit) {
            onResult.invoke(true, "")
        }

        fun dispatchResponse(resBody: String?, onResult: (Boolean, String) -> Unit) {
            try {
                if (resBody != null) {
                    val obj = JSONObject(resBody)
                    // An error key is treated like a failure. Otherwise enabled defaults to true
                    // when absent, and the message falls back to Maintenance Mode, so {"enabled":
                    // false} yields false with that default text.
                    if (obj.has("error")) onResult.invoke(true, "")
                    else onResult.invoke(obj.optBoolean("enabled", true), obj.optString("maintenance_message", "Maintenance Mode"))
                } else onResult.invoke(true, "")
            } catch (e: Exception) {
                onResult.invoke(true, "")
            }
        }
    }
}
