/*
 * Parses a leaderboard response into LeaderboardUser rows or an error message, posted to the main
 * thread. OkHttp's callbacks read the body off the main thread, and the companion functions turn
 * it into one of four error texts or a list. An object body carries an error field, an array body
 * carries the ranking, and a missing required field in any row turns the whole response into
 * Parsing Error.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.LeaderboardUser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchLeaderboardCallback(private val onResult: (List<LeaderboardUser>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Trimmed so a body with leading whitespace still matches the '{' or '[' checks.
        val resBody = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post { dispatchResponse(resBody, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (List<LeaderboardUser>?, String?) -> Unit) {
            onResult.invoke(null, "Connection Error")
        }

        fun dispatchResponse(resBody: String?, onResult: (List<LeaderboardUser>?, String?) -> Unit) {
            try {
                if (resBody.isNullOrEmpty()) {
                    onResult.invoke(null, "Empty Response")
                } else if (resBody.startsWith("{")) {
                    // An object body carries an error message, an array carries the data
                    onResult.invoke(null, JSONObject(resBody).optString("error", "Unknown Error"))
                } else if (resBody.startsWith("[")) {
                    val arr = JSONArray(resBody)
                    val list = ArrayList<LeaderboardUser>()
                    for (i in 0 until arr.length()) {
                        val b = arr.getJSONObject(i)
                        // rank, name and balance are required. balance is read with getString, so
                        // a numeric JSON balance arrives as its text form. avatar falls back to an
                        // empty string.
                        list.add(LeaderboardUser(b.getInt("rank"), b.getString("name"), b.getString("balance"), b.optString("avatar", "")))
                    }
                    onResult.invoke(list, null)
                } else onResult.invoke(null, "Invalid Data")
            } catch (e: Exception) {
                // Also catches a non-object array element, so a single malformed row discards
                // every row.
                onResult.invoke(null, "Parsing Error")
            }
        }
    }
}
