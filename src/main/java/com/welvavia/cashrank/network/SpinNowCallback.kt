/*
 * Turns a spin response into a SpinResult, or null, for the caller's lambda on the main thread.
 * Errors, missing fields and network failures all collapse into null, so callers cannot tell these
 * cases apart.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.SpinResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class SpinNowCallback(
    private val onResult: (SpinResult?) -> Unit
) : Callback {

    companion object {
        /**
         * label, reward and type are all required, and an "error" key overrides everything. For
         * example, {"label":"x","reward":1,"type":"coin"} gives SpinResult("x", 1.0, "coin"),
         * while adding "error" gives null.
         */
        fun parseSpinResult(body: String, onResult: (SpinResult?) -> Unit) {
            try {
                val json = JSONObject(body)
                if (json.has("error")) {
                    onResult(null)
                    return
                }
                val label = json.getString("label")
                val reward = json.getDouble("reward")
                val type = json.getString("type")

                onResult(SpinResult(label, reward, type))
            } catch (e: Exception) {
                onResult(null)
            }
        }

        fun reportConnectionError(onResult: (SpinResult?) -> Unit) {
            onResult(null)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            reportConnectionError(onResult)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // onResult is called only when a body string exists. With a null body, let skips the post
        // entirely.
        response.body?.string()?.let { body ->
            Handler(Looper.getMainLooper()).post {
                parseSpinResult(body, onResult)
            }
        }
    }
}
