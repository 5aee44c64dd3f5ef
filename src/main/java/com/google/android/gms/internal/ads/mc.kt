package com.google.android.gms.internal.ads

import android.os.Handler
import androidx.compose.runtime.MutableState
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The referral screen's GET /profile reply: the user's referral_code goes into [codeState] and the
 * number of friends invited into [invitesState], on [handler]'s thread. A failed call ends the
 * screen's loading state.
 */
class mc(
    private val handler: Handler,
    private val loadingState: MutableState<Boolean>,
    private val codeState: MutableState<String>,
    private val invitesState: MutableState<Int>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        handler.post { loadingState.value = false }
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        if (!response.isSuccessful || body == null) {
            handler.post { loadingState.value = false }
            return
        }
        try {
            val obj = JSONObject(body)
            val code = obj.optString("referral_code", "")
            val invites = obj.optInt("invites", 0)
            handler.post {
                codeState.value = code
                invitesState.value = invites
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
