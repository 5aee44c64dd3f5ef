package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchTicTacToeStatusCallback(private val onResult: (JSONObject?) -> Unit) : Callback {

    companion object {
        /**
         * A null body gives null. Non-JSON text is caught and also gives null, so both look the
         * same to the caller.
         */
        fun postResponse(onResult: (JSONObject?) -> Unit, bodyStr: String?) {
            try {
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
        // string() blocks, so the body is read on OkHttp's thread before being posted.
        val bodyStr = response.body?.string()
        Handler(Looper.getMainLooper()).post { postResponse(onResult, bodyStr) }
    }
}
