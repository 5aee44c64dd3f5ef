package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.SpinStatus
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchSpinStatusCallback(private val onResult: (SpinStatus?) -> Unit) : Callback {

    companion object {
        fun postResponse(onResult: (SpinStatus?) -> Unit, responseBody: String?) {
            // A null body is reported as null before any parsing is attempted.
            if (responseBody == null) {
                onResult(null)
                return
            }
            try {
                val jsonObj = JSONObject(responseBody)
                if (jsonObj.has("error")) {
                    onResult(null)
                } else {
                    onResult(
                        SpinStatus(
                            dailyLimit = jsonObj.optInt("daily_limit", 0),
                            used = jsonObj.optInt("used", 0),
                            left = jsonObj.optInt("left", 0),
                            enabled = if (jsonObj.opt("enabled") is Int) jsonObj.opt("enabled") == 1 else jsonObj.optBoolean("enabled", true),
                            isFreeSpin = jsonObj.optBoolean("is_free_spin", false)
                        )
                    )
                }
            } catch (e: Exception) {
                onResult(null)
            }
        }

        fun postFailure(onResult: (SpinStatus?) -> Unit) {
            onResult(null)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { postFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        val responseBody = response.body?.string()
        Handler(Looper.getMainLooper()).post { postResponse(onResult, responseBody) }
    }
}
