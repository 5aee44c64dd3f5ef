/*
 * Click handler for a login form: it plays a click sound, checks the email and password holders,
 * and, when both pass, sends a JSON POST to the login endpoint through ApiClient's shared client.
 * The call is enqueued, so invoke returns at once, and RequestCallback handles the reply later
 * using the same handler, sounds and state holders this object was built with. When either field
 * fails the check, a toast with the input-error resource is shown and no request is made.
 */
package app.auth

import T.Y_2
import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.provider.Settings
import app.security.DashboardNavigator
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

internal class LoginLambda : () -> Unit {
    private val clickSound: Int
    private val context: Context
    private val pool: SoundPool
    private val emailState: Y_2<String>
    private val passwordState: Y_2<String>
    private val loggedInState: Y_2<Boolean>
    private val handler: Handler
    private val errorSound: Int
    private val callback: DashboardNavigator
    private val tokenState: Y_2<String>
    private val userState: Y_2<String>
    private val errorState: Y_2<String>

    constructor(
        clickSound: Int, context: Context, pool: SoundPool,
        emailState: Y_2<String>, passwordState: Y_2<String>,
        loggedInState: Y_2<Boolean>, handler: Handler, errorSound: Int,
        callback: DashboardNavigator, tokenState: Y_2<String>,
        userState: Y_2<String>, errorState: Y_2<String>
    ) {
        this.clickSound = clickSound
        this.context = context
        this.pool = pool
        this.emailState = emailState
        this.passwordState = passwordState
        this.loggedInState = loggedInState
        this.handler = handler
        this.errorSound = errorSound
        this.callback = callback
        this.tokenState = tokenState
        this.userState = userState
        this.errorState = errorState
    }

    override fun invoke() {
        playSound(clickSound, context, pool)
        val normalizedEmail = emailState.value
        val password = passwordState.value
        // Both values must give false from n9.j_2.M for the request path to run, and the email is
        // sent only after passing through n9.j_2.k0.
        if (!n9.j_2.M(normalizedEmail) && !n9.j_2.M(password)) {
            // The holder is set to true before the request is even built, so it is already true
            // while the call is in flight.
            loggedInState.value = true
            // Settings.Secure.getString can return null when no value is stored, in which case the
            // literal "unknown" is sent as device_id.
            val deviceId =
                Settings.Secure.getString(context.contentResolver, "android_id") ?: "unknown"
            val json = JSONObject()
                .put("email", n9.j_2.k0(normalizedEmail).toString())
                .put("password", password)
                .put("device_id", deviceId)
                .toString()
            val request = Request.Builder()
                .url(ApiClient.baseUrl() + "/login")
                .post(RequestBody.create("application/json".toMediaType(), json))
                .build()
            ApiClient.client().newCall(request).enqueue(
                RequestCallback(
                    handler = handler,
                    context = context,
                    loggedInState = loggedInState,
                    errorSound = errorSound,
                    callback = callback,
                    pool = pool,
                    tokenState = tokenState,
                    userState = userState,
                    errorState = errorState,
                )
            )
        } else showToast(context, R.string.app_modal_input_error, context, 0)
    }
}
