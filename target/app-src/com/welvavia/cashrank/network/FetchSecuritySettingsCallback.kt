package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchSecuritySettingsCallback(private val onResult: (JSONObject?) -> Unit) : Callback {

    companion object {
        fun postResponse(onResult: (JSONObject?) -> Unit, bodyStr: String?) {
            try {
                // A null body gives null without throwing, and non-JSON text throws and also gives
                // null. Callers cannot tell these cases apart.
                onResult(bodyStr?.let { JSONObject(it) })
            } catch (e: Exception) {
                onResult(null)
            }
        }

        fun postFailure(onResult: (JSONObject?) -> Unit) {
            onResult(null)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { postFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read on OkHttp's thread before posting, since string() blocks.
        val bodyStr = response.body?.string()
        Handler(Looper.getMainLooper()).post { postResponse(onResult, bodyStr) }
    }
}
