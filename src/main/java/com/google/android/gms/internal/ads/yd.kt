package com.google.android.gms.internal.ads

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.tasks.CallbackTask
import com.welvavia.cashrank.model.ReferSettings
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * The referral screen's GET /refer-settings reply, handed to [handler]'s thread as the referral
 * settings task (CallbackTask kind 8) that parses it into [settingsState] and ends [loadingState].
 * A failed call or reply goes as null, so the settings' defaults apply.
 */
class yd(
    private val handler: Handler,
    private val loadingState: MutableState<Boolean>,
    private val context: Context,
    private val settingsState: MutableState<ReferSettings?>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        handler.post(CallbackTask(null, context, settingsState, loadingState, 8))
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        handler.post(CallbackTask(if (response.isSuccessful) body else null, context, settingsState, loadingState, 8))
    }
}
