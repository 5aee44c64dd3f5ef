/*
 * Parses a list of game entries into IxleRex objects or an error message, delivered on the main
 * thread through a main-looper Handler. The network callbacks only read and trim the body. The
 * companion functions decide the outcome, so they can be driven with a string directly. A failure
 * at any step leaves the list null and supplies a short error text instead.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.IxleRex
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchHtml5GamesCallback(private val onResult: (List<IxleRex>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { dispatchFailure(onResult) }
    }

    override fun onResponse(call: Call, response: Response) {
        // Trimming matters because the branch below is chosen by the first character.
        val resBody = response.body?.string()?.trim()
        Handler(Looper.getMainLooper()).post { dispatchResponse(resBody, onResult) }
    }

    companion object {
        fun dispatchFailure(onResult: (List<IxleRex>?, String?) -> Unit) {
            onResult.invoke(null, "Connection Error")
        }

        fun dispatchResponse(resBody: String?, onResult: (List<IxleRex>?, String?) -> Unit) {
            try {
                // The checks are nested in the opposite order to the sibling parsers but give the
                // same outcomes: empty text gives Empty Response, '{' gives the error message, '['
                // gives the list, and anything else gives Invalid Data.
                if (!resBody.isNullOrEmpty()) {
                    // An object body carries an error message, an array carries the data
                    if (resBody.startsWith("{")) onResult.invoke(null, JSONObject(resBody).optString("error", "Unknown Error"))
                    else if (resBody.startsWith("[")) {
                        val arr = JSONArray(resBody)
                        val list = ArrayList<IxleRex>()
                        for (i in 0 until arr.length()) {
                            val o = arr.getJSONObject(i)
                            // id, title, game_url, reward_value and min_play_seconds are required,
                            // and any one missing fails the whole list with Parsing Error.
                            // thumbnail defaults to empty, orientation to landscape, daily_limit
                            // to 1 and used_today to 0.
                            list.add(IxleRex(o.getInt("id"), o.getString("title"), o.optString("thumbnail"), o.getString("game_url"), o.getDouble("reward_value"), o.getInt("min_play_seconds"), o.optString("orientation", "landscape"), o.optInt("daily_limit", 1), o.optInt("used_today", 0)))
                        }
                        onResult.invoke(list, null)
                    } else onResult.invoke(null, "Invalid Data")
                } else onResult.invoke(null, "Empty Response")
            } catch (e: Exception) {
                onResult.invoke(null, "Parsing Error")
            }
        }
    }
}
