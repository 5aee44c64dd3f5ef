/*
 * Builds a day-by-day check-in list from a JSON object holding streak, can_claim and rewards, and
 * delivers it on the main thread. Unlike the other parsers, this one does its parsing on OkHttp's
 * thread inside onResponse and posts only the finished list. The callback receives a list and no
 * error text. An HTTP error, a missing body or a network failure arrives as an empty list, while
 * bad JSON yields an empty or partial list.
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.welvavia.cashrank.model.CheckinDay
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class FetchCheckinListCallback(private val callback: (List<CheckinDay>) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post { dispatchFailure(callback) }
    }

    override fun onResponse(call: Call, response: Response) {
        val responseData = response.body?.string()
        val daysList = ArrayList<CheckinDay>()
        
        try {
            if (response.isSuccessful && responseData != null) {
                val json = JSONObject(responseData)
                val streak = json.optInt("streak", 0)
                val canClaim = json.optBoolean("can_claim", false)
                val rewardsArray = json.optJSONArray("rewards")
                rewardsArray?.let { arr ->
                    for (i in 0 until arr.length()) {
                        val obj = arr.getJSONObject(i)
                        // A missing day field falls back to the 1-based position, so the third
                        // element becomes day 3.
                        val day = obj.optInt("day", i + 1)
                        val reward = obj.optInt("reward", 0)
                        // Status is derived from the streak. With streak 3 and can_claim true,
                        // days 1–3 are claimed, day 4 is today and day 5 onward is locked. With
                        // can_claim false, day 4 is locked as well.
                        val status = when {
                            day <= streak -> "claimed"
                            day == streak + 1 && canClaim -> "today"
                            else -> "locked"
                        }
                        daysList.add(CheckinDay(day, reward, status))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted after the try block, so the callback still runs when parsing threw, carrying
        // whatever days were added before the exception.
        Handler(Looper.getMainLooper()).post { dispatchResponse(callback, daysList) }
    }

    companion object {
        fun dispatchFailure(callback: (List<CheckinDay>) -> Unit) {
            callback.invoke(emptyList())
        }

        internal fun dispatchResponse(callback: (List<CheckinDay>) -> Unit, daysList: List<CheckinDay>) {
            callback.invoke(daysList)
        }
    }
}
