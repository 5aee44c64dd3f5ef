/*
 * Holds the text slots of the sign-in cards as shared values, plus a confirm-button content that
 * switches to a spinner while a loading flag holds true.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/** Field labels and the back link of the forgot-password card. */
object ForgotPasswordLambdas {
    val emailLabel: @Composable () -> Unit = { Text(stringResource(R.string.auth_email_label)) }
    val otpLabel: @Composable () -> Unit = { Text(stringResource(R.string.auth_otp_label)) }
    val newPasswordLabel: @Composable () -> Unit = { Text(stringResource(R.string.auth_new_password_label)) }
    val confirmPasswordLabel: @Composable () -> Unit = { Text(stringResource(R.string.auth_confirm_password_label)) }
    val backButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.auth_back_to_login), color = Color.White) }
}

/** The code field's label and the back link of the email-verification card. */
object VerifyScreenComposables {
    val codeFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.auth_code_label)) }
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.auth_back), color = Color.White) }
}

/** Content of a confirm button: a spinner while state is true, else its label (kind 2: 2131755072). */
class LoadingButtonContent(private val state: MutableState<Boolean>, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * The scope and changed flags are ignored; the shared lambda gets this instance's state and 0
     * as its changed flags. The cast only holds while content is a ComposableLambda at run time,
     * otherwise it throws ClassCastException.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(state, composer, 0)
    }

    /**
     * One lambda is shared by every instance; the state to show is passed in on each call instead
     * of being captured.
     */
    private companion object {
        val content: @Composable (MutableState<Boolean>) -> Unit = { state ->
            if (state.value) {
                // Sized to 24dp so the button keeps roughly the label's height while loading.
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
            } else {
                // Reading state.value here makes the content recompose when the flag flips,
                // swapping spinner and label.
                Text(text = stringResource(2131755072), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
