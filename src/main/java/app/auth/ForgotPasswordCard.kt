/*
 * Renders the body of the password-reset card as a column: an icon, a title, the input fields for
 * the current step, an optional error line, a primary button and a back button. The step state
 * decides which fields appear. A value of 1 shows only the email field. Any other value shows the
 * OTP, new password and confirmation fields. Each field writes back into its own state holder
 * through a setter that is built once and then reused. The primary button hands every holder to
 * ResetPasswordAction, which reads the step again and sends the request, so the card and the
 * action work on the same state instances.
 */
package app.auth

import T.*
import A.M0_2

import L.a0_2
import L.w0_2

import R.E0_2
import R.F1_2
import R.K2_2
import R.q0_2
import R.z1_2

import android.content.Context
import android.os.Handler

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

/**
 * ForgotPasswordScreen supplies all state holders. They are only read or wrapped here, never
 * replaced, so the edits made through the fields are what ResetPasswordAction later sends.
 */
class ForgotPasswordCard(
    val step: T.X_2,
    val email: T.Y_2<String>,
    val otp: T.Y_2<String>,
    val newPassword: T.Y_2<String>,
    val confirmPassword: T.Y_2<String>,
    val errorMessage: T.Y_2<String?>,
    val isLoading: T.Y_2<Boolean>,
    val context: Context,
    val handler: Handler,
    val onBack: () -> Unit,
) : (D.z_2, T.l_2, Int) -> Unit {
    override fun invoke(scope: D.z_2, composer: T.l_2, bitFlag: Int) {
        // When both the mask test on bitFlag and the composer's D() check pass, only Q() runs and
        // the whole body is bypassed. Otherwise everything below is emitted again.
        if ((bitFlag and 81) == 16 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            val modifierCompanion = f0.k.b
            // The 24f value is used twice: as the padding around the whole column and as the gap
            // above the primary button.
            val outerPadding = 24f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, outerPadding)
            val horizontalAlignment = f0.b_2.n
            val composerImpl = composer as T.p_2
            composerImpl.W(-483455358)
            // The measure policy, local map and key hash are set up here, before any child is
            // emitted. All visible content must stay between this setup and the final p.D_2.w
            // call.
            val measurePolicy = D.y_2.a(D.i_2.c, horizontalAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeConstructor = A0.i_2.b
            val columnContent = y0.U_2.i(paddedModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, A0.i_2.e, measurePolicy)
            T.q_2.K(composerImpl, A0.i_2.d, localMap)
            val setCompositeKeyHash = A0.i_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                p.D_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            columnContent.invoke(T.u0_2(composerImpl), composerImpl, 0)
            composerImpl.W(2058660585)
            val icon = g9.a_2.A()
            // gold is shared by the icon call, each field's colour set and the button colours, so
            // changing colorGold restyles all three.
            val gold = colorGold
            E0_2.b(icon, null, c_2.i(modifierCompanion, 40f), gold, composerImpl, 3504, 0)
            val smallSpacing = 12f
            // stringWithPadding first passes c_2.d(modifierCompanion, 12f) to J3.a_2.b on the
            // composer and only then resolves the title string. The gap above the title therefore
            // comes from this call.
            val title = stringWithPadding(modifierCompanion, smallSpacing, composerImpl, 2131755724, composerImpl)
            val titleWeight = N0.k.j
            val textColor = l0.s_2.d
            K2_2.b(title, null, textColor, J3.a_2.A(18), null, titleWeight, null, J3.a_2.A(1), null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 12782976, 0, 130898)
            J3.a_2.b(composerImpl, c_2.d(modifierCompanion, 20f))
            // The step is read on every pass through the int-state cast, so step must be a
            // ParcelableSnapshotMutableIntState or the cast throws. A value of 1 picks the email
            // branch. A value of 2, 0 or any other value picks the OTP and password branch,
            // matching the test in ResetPasswordAction.
            val currentStep = (step as ParcelableSnapshotMutableIntState).h()
            val empty = T.k.a
            if (currentStep == 1) {
                composerImpl.W(-161259530)
                val emailValue = email.value
                composerImpl.W(-161259456)
                // The setter is created only when L() returns the T.k.a marker. In that case
                // M0_2(email, 4) is handed to h0. On later passes, whatever L() returns is cast
                // and used as the change callback.
                var emailSetter = composerImpl.L()
                if (emailSetter == empty) {
                    emailSetter = M0_2(email, 4)
                    composerImpl.h0(emailSetter)
                }
                val onEmailChange = emailSetter as (String) -> Unit
                composerImpl.r(false)
                val emailLabel = ForgotPasswordLambdas.emailLabel
                F1_2.a(emailValue, onEmailChange, null, false, false, null, emailLabel, null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null,
                        z1_2.c(textColor, textColor, 0L, 0L, 0L, 0L, gold, l0.s_2.c(0.2f, textColor), 0L, 0L, composerImpl, 2147477500),
                        composerImpl, 1572912, 12582912, 0, 4063164)
                composerImpl.r(false)
            } else {
                composerImpl.W(-161259061)
                val otpValue = otp.value
                // Only the OTP field gets keyboard options; the email and password fields pass
                // null in that position.
                val keyboardOptions = a0_2(3, 0, 27)
                val otpColors = z1_2.c(textColor, textColor, 0L, 0L, 0L, 0L, gold, l0.s_2.c(0.2f, textColor), 0L, 0L, composerImpl, 2147477500)
                composerImpl.W(-161258989)
                var otpSetter = composerImpl.L()
                if (otpSetter == empty) {
                    otpSetter = M0_2(otp, 5)
                    composerImpl.h0(otpSetter)
                }
                val onOtpChange = otpSetter as (String) -> Unit
                composerImpl.r(false)
                F1_2.a(otpValue, onOtpChange, null, false, false, null, ForgotPasswordLambdas.otpLabel, null, null, null, null, null, null, false, null,
                        keyboardOptions, null, true, 0, 0, null, null, otpColors, composerImpl, 1572912, 12779520, 0, 4030396)
                // 8f separates the stacked fields, while smallSpacing (12f) is used around the
                // error line and between the two buttons.
                val fieldSpacing = 8f
                J3.a_2.b(composerImpl, c_2.d(modifierCompanion, fieldSpacing))
                val newPasswordValue = newPassword.value
                // O0.o_2() is given only to the two password fields, in the argument position that
                // the OTP field leaves null.
                val newPasswordTransformation = O0.o_2()
                val newPasswordColors = z1_2.c(textColor, textColor, 0L, 0L, 0L, 0L, gold, l0.s_2.c(0.2f, textColor), 0L, 0L, composerImpl, 2147477500)
                composerImpl.W(-161258425)
                var newPasswordSetter = composerImpl.L()
                if (newPasswordSetter == empty) {
                    newPasswordSetter = M0_2(newPassword, 6)
                    composerImpl.h0(newPasswordSetter)
                }
                val onNewPasswordChange = newPasswordSetter as (String) -> Unit
                composerImpl.r(false)
                F1_2.a(newPasswordValue, onNewPasswordChange, null, false, false, null, ForgotPasswordLambdas.newPasswordLabel, null, null, null, null,
                        null, null, false, newPasswordTransformation, null, null, true, 0, 0, null, null, newPasswordColors, composerImpl, 1572912,
                        12582912, 0, 4046780)
                J3.a_2.b(composerImpl, c_2.d(modifierCompanion, fieldSpacing))
                val confirmPasswordValue = confirmPassword.value
                val confirmPasswordTransformation = O0.o_2()
                val confirmPasswordColors = z1_2.c(textColor, textColor, 0L, 0L, 0L, 0L, gold, l0.s_2.c(0.2f, textColor), 0L, 0L, composerImpl, 2147477500)
                composerImpl.W(-161257861)
                var confirmPasswordSetter = composerImpl.L()
                if (confirmPasswordSetter == empty) {
                    confirmPasswordSetter = M0_2(confirmPassword, 7)
                    composerImpl.h0(confirmPasswordSetter)
                }
                val onConfirmPasswordChange = confirmPasswordSetter as (String) -> Unit
                composerImpl.r(false)
                F1_2.a(confirmPasswordValue, onConfirmPasswordChange, null, false, false, null, ForgotPasswordLambdas.confirmPasswordLabel, null, null,
                        null, null, null, null, false, confirmPasswordTransformation, null, null, true, 0, 0, null, null, confirmPasswordColors,
                        composerImpl, 1572912, 12582912, 0, 4046780)
                composerImpl.r(false)
            }
            composerImpl.W(-161257417)
            // The gap and the message are added only for a non-null value. Setting errorMessage
            // back to null, as ResetPasswordAction does before each request, removes both.
            if (errorMessage.value != null) {
                J3.a_2.b(composerImpl, c_2.d(modifierCompanion, smallSpacing))
                val message = errorMessage.value!!
                K2_2.b(message, null, colorError, J3.a_2.A(12), null, N0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 200064, 0, 131026)
            }
            composerImpl.r(false)
            J3.a_2.b(composerImpl, c_2.d(modifierCompanion, outerPadding))
            val buttonModifier = c_2.d(c_2.b(modifierCompanion, 1.0f), 48f)
            val buttonShape = K.e_2.b(smallSpacing)
            val buttonColors = R.S_2.a(gold, l0.s_2.b, 0L, 0L, composerImpl, 12)
            // enabled is the inverse of isLoading. ResetPasswordAction sets loading to true before
            // enqueueing a request, so the button cannot start a second request while that flag
            // stays true.
            val enabled = !isLoading.value
            // The arguments follow ResetPasswordAction's own order, with loading and errorMessage
            // before email and otp last. onBack becomes its onSuccess, which is handed only to the
            // step-2 response callback.
            q0_2.a(ResetPasswordAction(step, isLoading, errorMessage, email, newPassword, confirmPassword, otp, context, handler, onBack),
                    buttonModifier, enabled, buttonShape, buttonColors, null, null, null, null,
                    b0.f_2.b(composerImpl, -70815795, w0_2(3, isLoading, step)), composerImpl, 805306416, 480)
            J3.a_2.b(composerImpl, c_2.d(modifierCompanion, smallSpacing))
            // The back button receives onBack itself rather than through ResetPasswordAction, and
            // isLoading is not passed to it.
            q0_2.j(onBack, null, false, null, null, null, null, null, null, ForgotPasswordLambdas.backButtonContent, composerImpl, 805306368, 510)
            p.D_2.w(composerImpl, false, true, false, false)
        }
    }
}
