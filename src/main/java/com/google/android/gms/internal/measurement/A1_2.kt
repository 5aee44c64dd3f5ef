package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.WebVisit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import java.io.IOException
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * An app class that R8 merged under this name; [kind] selects its role. Kind 14, built from a
 * Context, is the auth-token store: [d] holds its preferences, [v] reads the token, [m] clears it.
 * Kind 15, built from a Context, watches the connection: [d] is a Flow that emits true when a
 * network comes up and false when it is lost.
 * Built from a StartAppAdProvider and a close callback, it is the display listener of a rewarded
 * StartApp show: the end of the show, or a failed show, empties the slot and runs the callback.
 * Kind 25, built from (25, visits, isLoading): the GET /api/web-visits reply, parsed into visits;
 * either way the loading flag is released.
 */
class A1_2(@JvmField val c: Any?, @JvmField val kind: Int) : AdDisplayListener, Callback {
    private var onClose: (() -> Unit)? = null
    private var loading: MutableState<Boolean>? = null

    constructor(kind: Int, visits: MutableState<List<WebVisit>>, isLoading: MutableState<Boolean>) : this(visits, kind) {
        loading = isLoading
    }

    constructor(provider: ads.StartAppAdProvider, onClose: () -> Unit) : this(provider, 27) {
        this.onClose = onClose
    }

    @JvmField
    val d: Any? = when (kind) {
        14 -> g3.b_2((c as Context).getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
        15 -> callbackFlow {
            val manager = (c as Context).getSystemService(ConnectivityManager::class.java)
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }
            }
            manager?.registerDefaultNetworkCallback(callback)
            awaitClose { manager?.unregisterNetworkCallback(callback) }
        }
        else -> null
    }

    fun v(): String? = (d as SharedPreferences).getString("auth_token", null)

    fun m() {
        (d as SharedPreferences).edit().remove("auth_token").apply()
    }

    private fun closeRewarded() {
        (c as ads.StartAppAdProvider).rewardedAd = null
        onClose?.invoke()
    }

    override fun adHidden(ad: Ad?) = closeRewarded()

    override fun adNotDisplayed(ad: Ad?) = closeRewarded()

    override fun adDisplayed(ad: Ad?) {}

    override fun adClicked(ad: Ad?) {}

    override fun onFailure(call: Call, e: IOException) {
        showVisits(null)
    }

    override fun onResponse(call: Call, response: Response) {
        showVisits(response.body?.string())
    }

    @Suppress("UNCHECKED_CAST")
    private fun showVisits(reply: String?) = Handler(Looper.getMainLooper()).post {
        try {
            val arr = JSONArray(reply)
            (c as MutableState<List<WebVisit>>).value = (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                WebVisit(o.getInt("id"), o.getString("title"), o.getString("url"), o.optString("image").takeIf { !o.isNull("image") },
                    o.getInt("reward_amount"), o.getInt("timer_seconds"), o.getInt("daily_limit"), o.optInt("used_today", 0))
            }
        } catch (e: Exception) {
            // an error object or no reply keeps the list as it was
        }
        loading?.value = false
    }
}
