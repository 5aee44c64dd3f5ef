/*
 * Turns the offerwall list response into a success flag and a list of Offerwall objects, delivered
 * on the main thread. onResponse reads the body on OkHttp's thread and then posts postResponse to
 * the main looper. onFailure posts a false result straight away. A non-2xx status, an empty body
 * and a Gson error all end as (false, null).
 */
package com.welvavia.cashrank.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvavia.cashrank.model.Offerwall
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FetchOfferwallsCallback(private val onResult: (Boolean, List<Offerwall>?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Handler(Looper.getMainLooper()).post {
            onResult(false, null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read here, before the hop to the main thread, because reading it is blocking
        // I/O and an OkHttp body can only be consumed once.
        val responseData = response.body?.string()
        Handler(Looper.getMainLooper()).post { postResponse(responseData, response, onResult) }
    }

    companion object {
        fun postResponse(responseData: String?, response: Response, onResult: (Boolean, List<Offerwall>?) -> Unit) {
            try {
                if (response.isSuccessful && !responseData.isNullOrEmpty()) {
                    // The TypeToken keeps the List<Offerwall> generic type, so Gson builds
                    // Offerwall elements instead of generic maps.
                    val type = object : TypeToken<List<Offerwall>>() {}.type
                    val data: List<Offerwall> = Gson().fromJson(responseData, type)
                    onResult(true, data)
                } else {
                    onResult(false, null)
                }
            } catch (e: Exception) {
                onResult(false, null)
            }
        }
    }
}
