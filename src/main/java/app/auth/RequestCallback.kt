package app.auth

import T.Y_2
import android.content.Context
import android.content.SharedPreferences
import android.media.SoundPool
import android.os.Handler
import app.security.DashboardNavigator
import com.google.android.gms.internal.measurement.A1_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Reply of POST /login. Every state change is posted to the handler. A reply with a token stores it
 * in the token store and opens the dashboard; any other reply shows the server's error and plays
 * the error sound.
 */
internal class RequestCallback(
    private val handler: Handler,
    private val context: Context,
    private val loggedInState: Y_2<Boolean>,
    private val errorSound: Int,
    private val callback: DashboardNavigator,
    private val pool: SoundPool,
    private val tokenState: Y_2<String>,
    private val userState: Y_2<String>,
    private val errorState: Y_2<String>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        handler.post {
            setFlag(loggedInState, false)
            errorState.value = context.getString(2131755168)
            playSound(errorSound, context, pool)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.use { it.body?.string() }
        val json = try { JSONObject(body ?: "{}") } catch (e: Exception) { JSONObject() }
        val token = json.optString("token", "")
        handler.post {
            setFlag(loggedInState, false)
            if (response.isSuccessful && token.isNotEmpty()) {
                (A1_2(context, 14).d as SharedPreferences).edit().putString("auth_token", token).apply()
                errorState.value = ""
                tokenState.value = token
                userState.value = json.optJSONObject("user")?.optString("username", "") ?: ""
                callback.invoke()
            } else {
                errorState.value = json.optString("error", json.optString("message", context.getString(2131755168)))
                playSound(errorSound, context, pool)
            }
        }
    }
}
