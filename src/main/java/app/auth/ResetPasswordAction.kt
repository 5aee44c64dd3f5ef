/*
 * Runs the primary button's work for the reset flow and picks the request from the current step.
 * Step 1 posts the email to the forgot-password endpoint. Any other step first validates the new
 * password locally, and only then posts the email, OTP and new password to the reset-password
 * endpoint. Both requests are enqueued on the ApiClient client with an I0.k callback that receives
 * the handler, context, loading and error holders.
 */
package app.auth

import android.content.Context
import android.os.Handler

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import com.welvavia.cashrank.network.ApiClient

import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ResetPasswordAction(
    val step: T.X_2,
    val loading: T.Y_2<Boolean>,
    val errorMessage: T.Y_2<String?>,
    val email: T.Y_2<String>,
    val newPassword: T.Y_2<String>,
    val confirmPassword: T.Y_2<String>,
    val otp: T.Y_2<String>,
    val context: Context,
    val handler: Handler,
    val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentStep = (step as ParcelableSnapshotMutableIntState).h()
        if (currentStep == 1) {
            // Step 1: send OTP to email
            loading.setFlag(true)
            errorMessage.value = null
            val json = JSONObject().put("email", email.value).toString()
            val request = Request.Builder()
                .url(ApiClient.baseUrl() + "/auth/forgot-password")
                .post(json.toRequestBody("application/json".toMediaType()))
                .build()
            ApiClient.client().newCall(request).enqueue(
                I0.k(handler, context, loading, errorMessage, step, 5)
            )
        } else {
            // Step 2: reset password with OTP
            if (newPassword.value != confirmPassword.value) {
                // The mismatch check runs before the strength rules, so a mismatching pair shows
                // only this message. confirmPassword itself is never sent.
                errorMessage.value = context.getString(2131755683)
                return
            }
            // At least 8 characters, an upper and a lower case letter, no character three times in a row
            val password = newPassword.value
            // The first failing rule wins. For example, "Aabbbc12" has 8 characters and both an
            // upper and a lower case letter, but "bbb" matches (.)\1\1, so the repeat message is
            // shown.
            val validationError: String? = when {
                password.length < 8 -> context.getString(2131755816)
                !password.any { Character.isUpperCase(it) } -> context.getString(2131755638)
                !password.any { Character.isLowerCase(it) } -> context.getString(2131755639)
                Pattern.compile("(.)\\1\\1").matcher(password).find() -> context.getString(2131755815)
                else -> null
            }
            // Validation failures return before loading is set, so the button stays enabled and no
            // request is made.
            if (validationError != null) {
                errorMessage.value = validationError
                return
            }
            loading.setFlag(true)
            errorMessage.value = null
            val json = JSONObject()
                .put("email", email.value)
                .put("otp", otp.value)
                .put("new_password", newPassword.value)
                .toString()
            val request = Request.Builder()
                .url(ApiClient.baseUrl() + "/auth/reset-password")
                .post(json.toRequestBody("application/json".toMediaType()))
                .build()
            ApiClient.client().newCall(request).enqueue(
                I0.k(handler, context, loading, errorMessage, onSuccess, 6)
            )
        }
    }
}
