/*
 * Four session actions share one screen state, chosen by kind. Kind 0 calls A1_2(...).m() and then
 * shows the login screen. Kind 1 opens an email draft and kind 2 closes the activity. Any other
 * kind requests the scratch status, and the reply is written into screen later.
 */
package app.security

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.auth.Utils
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.network.ApiClient
import org.json.JSONObject

class SessionActions(
    private val context: Context,
    private val screen: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // This call finishes before screen changes to "login".
                A1_2(context, 14).m()
                screen.value = "login"
            }
            1 -> {
                // For this kind, screen must hold a String, because it fills both format strings;
                // any other value makes the cast throw before an intent is built.
                val subject = context.getString(2131755047, screen.value as String)
                val body = context.getString(2131755317, screen.value as String)
                val mailto = "mailto:support@app.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse(mailto)
                // If starting the activity fails in any way, for example when no app handles
                // SENDTO, a toast is shown instead.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Utils.showToast(context, 2131755651, context, 0)
                }
            }
            2 -> {
                screen.value = false
                // Setting screen to false always happens, but finish runs only when the context is
                // an Activity.
                val activity: Activity? = if (context is Activity) context else null
                activity?.finish()
            }
            else -> {
                // Runs asynchronously; screen is updated later with the reply's JSON (a non-JSON reply is ignored).
                ApiClient.authenticatedGet(context, "/api/scratch/status") { body -> try { screen.value = JSONObject(body!!) } catch (e: Exception) {} }
            }
        }
    }
}
