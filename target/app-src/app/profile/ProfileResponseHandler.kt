package app.profile

import android.content.Context
import com.google.android.gms.internal.measurement.A1_2
import androidx.compose.runtime.MutableState
import org.json.JSONObject

class ProfileResponseHandler(
    private val context: Context,
    private val onAuthError: () -> Unit,
    private val usernameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val balanceState: MutableState<String>,
    private val avatarState: MutableState<String>,
    private val referralCodeState: MutableState<String>
) : (JSONObject?, String?) -> Unit {
    override fun invoke(response: JSONObject?, error: String?) {
        // An "AuthError" wins over any response; a null response with any other error leaves all
        // states unchanged.
        if (error == "AuthError") {
            A1_2(context, 14).m()
            onAuthError()
        } else if (response != null) {
            usernameState.value = response.optString("username", "User")
            emailState.value = response.optString("email", "")
            // Two decimals in the default locale, e.g. 12.5 gives "12.50"; a missing balance gives
            // "0.00".
            balanceState.value = String.format("%.2f", response.optDouble("balance", 0.0))
            avatarState.value = response.optString("avatar", "")
            referralCodeState.value = response.optString("referral_code", "---")
        }
    }
}
