/*
 * Parses the spin wheel reward list into SpinReward objects or an error message, with onResult
 * always run on the main thread. The HTTP status is ignored. The first character of the trimmed
 * body decides whether it is an error object, a reward array or Invalid Data. Connection failures
 * report Connection Error without reaching postResponse.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.SpinReward
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchSpinRewardsCallback(private val onResult: (List<SpinReward>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            onResult(null, "Connection Error")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Trimming makes sure the startsWith checks below match even when the body starts with
        // whitespace.
        val responseBody = response.body?.string()?.trim()

        Handler(Looper.getMainLooper()).post { postResponse(responseBody, onResult) }
    }

    companion object {
        fun postResponse(responseBody: String?, onResult: (List<SpinReward>?, String?) -> Unit) {
            try {
                if (responseBody.isNullOrEmpty()) {
                    onResult(null, "Empty Response")
                    // return ends postResponse early.
                    return
                }

                // A JSON object means the server sent an error. Its error field is passed on, or
                // Unknown Error when that field is missing.
                if (responseBody.startsWith("{")) {
                    val obj = JSONObject(responseBody)
                    onResult(null, obj.optString("error", "Unknown Error"))
                } else if (responseBody.startsWith("[")) {
                    val array = JSONArray(responseBody)
                    val list = mutableListOf<SpinReward>()

                    for (i in 0 until array.length()) {
                        // Every field is read with a get method, so one entry missing any of the
                        // six fields makes the whole list fail with Parsing Error. enabled is read
                        // as an Int: getInt accepts 1 or the string "1" but throws on a boolean
                        // true.
                        val obj = array.getJSONObject(i)
                        list.add(
                            SpinReward(
                                id = obj.getInt("id"),
                                label = obj.getString("label"),
                                reward_type = obj.getString("reward_type"),
                                reward_value = obj.getDouble("reward_value"),
                                probability = obj.getInt("probability"),
                                enabled = obj.getInt("enabled")
                            )
                        )
                    }
                    // An empty array gives an empty list with no error.
                    onResult(list, null)
                } else {
                    onResult(null, "Invalid Data")
                }
            } catch (e: Exception) {
                onResult(null, "Parsing Error")
            }
        }
    }
}
