/*
 * Parses the popup endpoint into PopupData objects or an error message, with onResult always run
 * on the main thread. The HTTP status is never checked. The first character of the trimmed body
 * picks the outcome: a brace means an error object, a bracket means a popup array, and anything
 * else gives Invalid Data. Connection failures skip parsing and report Connection Error.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.PopupData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class FetchPopupsCallback(private val onResult: (List<PopupData>?, String?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            onResult(null, "Connection Error")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Trimming is needed so the startsWith checks below still match a body that begins with
        // whitespace or a newline.
        val responseBody = response.body?.string()?.trim()

        Handler(Looper.getMainLooper()).post { postResponse(responseBody, onResult) }
    }

    companion object {
        fun postResponse(responseBody: String?, onResult: (List<PopupData>?, String?) -> Unit) {
            try {
                if (responseBody.isNullOrEmpty()) {
                    onResult(null, "Empty Response")
                } else if (responseBody.startsWith("{")) {
                    val obj = JSONObject(responseBody)
                    onResult(null, obj.optString("error", "Unknown Error"))
                } else if (responseBody.startsWith("[")) {
                    val popupsList = mutableListOf<PopupData>()
                    val array = JSONArray(responseBody)
                    for (i in 0 until array.length()) {
                        // image_url, title and message are read with getString, so if any entry
                        // lacks one of them the parse throws. The whole list is then lost as
                        // Parsing Error. The other fields fall back to defaults, so an entry
                        // without frequency gets session and one without id gets 0.
                        val obj = array.getJSONObject(i)
                        popupsList.add(
                            PopupData(
                                id = obj.optInt("id", 0),
                                image_url = obj.getString("image_url"),
                                title = obj.getString("title"),
                                message = obj.getString("message"),
                                action_text = obj.optString("action_text", "OK"),
                                action_target = obj.optString("action_target", "dashboard"),
                                frequency = obj.optString("frequency", "session")
                            )
                        )
                    }
                    // An empty array reaches here as an empty list with a null error, not as a
                    // failure.
                    onResult(popupsList, null)
                } else {
                    onResult(null, "Invalid Data")
                }
            } catch (e: Exception) {
                onResult(null, "Parsing Error")
            }
        }
    }
}
