package app.auth

import T.Y_2
import app.security.DashboardNavigator
import com.welvavia.cashrank.network.ApiClient

import android.content.Context
import android.os.Handler

// Обработчик нажатия кнопки подтверждения кода: код из 6+ символов отправляется на проверку
class VerifyCodeAction(
    private val codeState: Y_2<String>,
    private val isVerifyingState: Y_2<Boolean>,
    private val emailState: Y_2<String>,
    private val showOtpDialogState: Y_2<Boolean>,
    private val onVerified: DashboardNavigator,
    private val context: Context,
    private val handler: Handler,
    private val onBackToLogin: () -> Unit
) : () -> Unit {
    /**
     * Shorter codes are ignored with no state change. The verifying flag is set before the request
     * and cleared only when VerifyResultRunnable runs. The card disables its button in the
     * meantime, so repeated taps send nothing.
     */
    override fun invoke() {
        if (codeState.value.length >= 6) {
            isVerifyingState.value = true
            ApiClient.verifyCode(
                context,
                emailState.value,
                codeState.value,
                VerifyResultCallback(
                    handler = handler,
                    context = context,
                    onVerified = onVerified,
                    onBackToLogin = onBackToLogin,
                    isVerifyingState = isVerifyingState,
                    codeErrorState = showOtpDialogState // здесь showOtpDialogState трактуем как codeErrorState
                )
            )
        }
    }
}
