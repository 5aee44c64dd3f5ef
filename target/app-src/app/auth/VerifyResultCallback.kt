package app.auth

import T.Y_2
import app.security.DashboardNavigator

import android.content.Context
import android.os.Handler

// Callback из ApiClient.verifyCode(): переносит результат на поток Handler
class VerifyResultCallback(
    private val handler: Handler,
    private val context: Context,
    private val onVerified: DashboardNavigator,
    private val onBackToLogin: () -> Unit,
    private val isVerifyingState: Y_2<Boolean>,
    private val codeErrorState: Y_2<Boolean>
) : (Boolean, String?, String?) -> Unit {

    /**
     * Nothing changes on the calling thread beyond building the runnable; every state change
     * happens when the handler runs it. The second argument is the error message and the third is
     * the token.
     */
    override fun invoke(success: Boolean, message: String?, token: String?): Unit {
        val resultRunnable = VerifyResultRunnable(
            success = success,
            token = token,
            context = context,
            onVerified = onVerified,
            onBackToLogin = onBackToLogin,
            errorMessage = message,
            isVerifyingState = isVerifyingState,
            codeErrorState = codeErrorState
        )
        handler.post(resultRunnable)
        return Unit
    }
}
