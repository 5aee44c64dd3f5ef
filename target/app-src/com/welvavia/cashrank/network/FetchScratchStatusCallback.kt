package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.ScratchStatus
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchScratchStatusCallback(private val onResult: (ScratchStatus?) -> Unit) : Callback {

    companion object {
        fun postResponse(onResult: (ScratchStatus?) -> Unit, body: String) {
            try {
                val jsonObj = JSONObject(body)
                // Any reply that has an "error" key counts as no status, whatever else it holds.
                if (jsonObj.has("error")) {
                    onResult(null)
                } else {
                    // All six fields are required. A missing or unconvertible value makes
                    // getBoolean, getInt or getDouble throw, and the catch turns that into null.
                    onResult(
                        ScratchStatus(
                            enabled = jsonObj.getBoolean("enabled"),
                            dailyLimit = jsonObj.getInt("daily_limit"),
                            used = jsonObj.getInt("used"),
                            left = jsonObj.getInt("left"),
                            cost = jsonObj.getDouble("cost"),
                            adsEnabled = jsonObj.getBoolean("ads_enabled")
                        )
                    )
                }
            } catch (e: Exception) {
                onResult(null)
            }
        }

        fun postFailure(onResult: (ScratchStatus?) -> Unit) {
            onResult(null)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { postFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // A null body posts nothing, and onResult is not called in that case.
        response.body?.string()?.let { body ->
            Handler(Looper.getMainLooper()).post { postResponse(onResult, body) }
        }
    }
}
