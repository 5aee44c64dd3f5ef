package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchQuizStatusCallback(private val onResult: (JSONObject?) -> Unit) : Callback {

    companion object {
        /**
         * Text that is not a JSON object, such as an error page, gives null, just like a failed
         * connection.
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
        // Nothing is posted for a null body, so onResult is not called then.
        response.body?.string()?.let { body ->
            Handler(Looper.getMainLooper()).post { postResponse(onResult, body) }
        }
    }
}
