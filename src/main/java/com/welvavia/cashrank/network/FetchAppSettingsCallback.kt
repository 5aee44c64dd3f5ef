/*
 * Builds an AppSettings object from the server's settings reply and delivers it to onResult on the
 * main thread. onResult gets null when the request fails, the body is null or the JSON cannot be
 * parsed. Every field has a default, so a partial or even empty object still yields complete
 * settings.
 */
package com.welvavia.cashrank.network

import com.welvavia.cashrank.model.AppSettings
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

internal class FetchAppSettingsCallback(private val onResult: (AppSettings?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // The HTTP status is not checked, so an error reply whose body is a JSON object is read as
        // settings, with defaults filling the gaps.
        val body = response.body?.string()
        android.os.Handler(android.os.Looper.getMainLooper()).post { dispatchResponse(onResult, body) }
    }

    companion object {
        fun dispatchFailure(onResult: (AppSettings?) -> Unit) {
            onResult(null)
        }

        fun dispatchResponse(onResult: (AppSettings?) -> Unit, string: String?) {
            if (string == null) {
                onResult(null)
                return
            }
            try {
                // A body that is not a JSON object throws here, and the catch prints the trace and
                // reports null.
                val json = JSONObject(string)
                // Each opt read falls back to its default when the key is missing or not
                // convertible. force_update is true only for the integer 1, so 2 or a missing key
                // gives false. An empty object {} yields min_withdraw 5.0, daily_ad_limit 20,
                // coins_exchange_rate 1000.0 and latest_version_code 1.
                onResult(AppSettings(
                    min_withdraw = json.optDouble("min_withdraw", 5.0),
                    daily_ad_limit = json.optInt("daily_ad_limit", 20),
                    maintenance = json.optInt("maintenance", 0),
                    maintenance_message = json.optString("maintenance_message", ""),
                    reward_per_ad = json.optDouble("reward_per_ad", 0.1),
                    checkin_reward = json.optDouble("checkin_reward", 0.0),
                    referral_bonus = json.optDouble("referral_bonus", 0.0),
                    coins_exchange_rate = json.optDouble("coins_exchange_rate", 1000.0),
                    latest_version_code = json.optInt("latest_version_code", 1),
                    force_update = json.optInt("force_update", 0) == 1,
                    update_title = json.optString("update_title", "Update Available"),
                    update_message = json.optString("update_message", "Please update to continue."),
                    update_url = json.optString("update_url", "")
                ))
            } catch (e: Exception) { e.printStackTrace(); onResult(null) }
        }
    }
}
