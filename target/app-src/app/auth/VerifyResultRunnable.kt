package app.auth

import T.Y_2
import app.security.DashboardNavigator

import android.content.Context
import android.widget.Toast

import com.google.android.gms.internal.measurement.A1_2

// Результат проверки кода из ApiClient.verifyCode()
class VerifyResultRunnable(
    private val success: Boolean,
    private val token: String?,
    private val context: Context,
    private val onVerified: DashboardNavigator,
    private val onBackToLogin: () -> Unit,
    private val errorMessage: String?,
    private val isVerifyingState: Y_2<Boolean>,
    private val codeErrorState: Y_2<Boolean>
) : Runnable {
    /**
     * A success without a token is treated as a failure: it shows a toast, resets the code dialog
     * flag and returns to login. A plain failure only shows a toast and leaves codeErrorState as
     * it is.
     */
    override fun run() {
        isVerifyingState.value = false
        if (success) {
            if (!token.isNullOrEmpty()) {
                val prefs = (A1_2(context, 14).d as g3.b_2).edit() as g3.a_2
                prefs.putString("auth_token", token)
                prefs.apply()
                onVerified.invoke()
            } else {
                showToast(context, 2131755835, context, 1)
                codeErrorState.value = false
                onBackToLogin()
            }
        } else {
            val msg = errorMessage ?: context.getString(2131755501)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
