package com.welvavia.cashrank.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvavia.cashrank.model.Notification
import org.json.JSONObject

/**
 * Takes an already-read body and does no thread switching, so onSuccess runs on whichever thread
 * invokes this. On failure it gets an error message and no list.
 */
internal class FetchNotificationsCallback(
    private val onSuccess: (List<Notification>?, String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(resBody: String?) {
        try {
            val res = resBody?.trim()
            if (res.isNullOrEmpty()) {
                onSuccess.invoke(null, "Empty Response")
            } else if (res.startsWith("{")) {
                // An object body carries an error message, an array carries the data
                val errorMsg = JSONObject(res).optString("error", "Unknown Error")
                onSuccess.invoke(null, errorMsg)
            } else if (res.startsWith("[")) {
                // The anonymous TypeToken subclass keeps the List<Notification> element type that
                // erasure would otherwise lose.
                val type = object : TypeToken<List<Notification>>() {}.type
                val notifications = Gson().fromJson<List<Notification>>(res, type)
                onSuccess.invoke(notifications, null)
            } else {
                onSuccess.invoke(null, "Invalid Data")
            }
        } catch (e: Exception) {
            onSuccess.invoke(null, "Parsing Error")
        }
    }
}
