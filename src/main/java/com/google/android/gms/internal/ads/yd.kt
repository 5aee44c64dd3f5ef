package com.google.android.gms.internal.ads

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.ReferSettings
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The referral screen's GET /refer-settings reply, parsed on [handler]'s thread as the referral
 * settings task does it (app/tasks/CallbackTask kind 8): bonus (0), page_text and share_text
 * (default strings), app_link (""), enabled (1). A failed call or reply parses as "{}", so the
 * defaults apply. Loading ends either way.
 */
class yd(
    private val handler: Handler,
    private val loadingState: MutableState<Boolean>,
    private val context: Context,
    private val settingsState: MutableState<ReferSettings?>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        handler.post { apply(null) }
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        val json = if (response.isSuccessful) body else null
        handler.post { apply(json) }
    }

    private fun apply(json: String?) {
        try {
            val obj = JSONObject(json ?: "{}")
            settingsState.value = ReferSettings(
                obj.optInt("bonus"),
                obj.optString("page_text", context.getString(2131755273)),
                obj.optString("share_text", context.getString(2131755507)),
                obj.optString("app_link", ""),
                obj.optInt("enabled", 1),
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        loadingState.value = false
    }
}
