package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchQuizQuestionCallback(private val onResult: (JSONObject?) -> Unit) : Callback {

    companion object {
        /**
         * Any body that is not a JSON object is reported as null, the same as a connection
         * failure.
         */
        fun postResponse(onResult: (JSONObject?) -> Unit, body: String) {
            try {
                onResult(JSONObject(body))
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
        // When the body is null, nothing is posted and onResult is not called.
        response.body?.string()?.let { body ->
            Handler(Looper.getMainLooper()).post { postResponse(onResult, body) }
        }
    }
}
