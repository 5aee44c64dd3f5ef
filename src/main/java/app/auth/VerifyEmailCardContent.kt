/*
 * Draws the inside of the e-mail confirmation card as one column: a cached mail icon, a title and
 * subtitle from string resources, the address from emailState, the code field, the confirm button
 * and a secondary text button. Text typed in the field goes into codeState through a lambda kept
 * in the composer. The confirm button runs a VerifyCodeAction built on each composition, and the
 * secondary button is bound to showOtpDialogState. VerifyCodeAction and VerifyResultRunnable get
 * the same state holders, so all of them see one code, e-mail and verifying flag.
 */
package app.auth

import T.*
import A.M0_2
import D.z_2
import L.a0_2
import R.E0_2
import R.F1_2
import R.K2_2
import R.q0_2
import R.z1_2
import T.Y_2
import T.l_2
import T.p_2
import T.u0_2
import app.security.DashboardNavigator
import androidx.compose.foundation.layout.c_2

import android.content.Context
import android.os.Handler

// Содержимое карточки подтверждения e-mail: иконка, тексты, поле кода и кнопки
@Suppress("UNCHECKED_CAST")
class VerifyEmailCardContent(
    private val emailState: Y_2<String>,
    private val codeState: Y_2<String>,
    private val isVerifyingState: Y_2<Boolean>,
    private val showOtpDialogState: Y_2<Boolean>,
    private val onVerify: DashboardNavigator,
    private val context: Context,
    private val handler: Handler,
    private val onBackToLogin: () -> Unit
) : (z_2, l_2, Int) -> Unit {

    override fun invoke(cardScope: z_2, composer: l_2, intValue: Int) {
        // When (intValue and 0x51) equals 0x10 and composer.D() returns true, only Q() runs and
        // nothing below is emitted; intValue 0x10 passes the mask, while 0x11 gives 0x11 and does
        // not.
        if ((intValue and 0x51) == 0x10 && (composer as p_2).D()) {
            composer.Q()
        } else {
            val modifier = f0.k.b
            val outerPadding = 24f
            // The same 24 is passed again before the code field and inside the button modifier, so
            // changing outerPadding moves all three.
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, outerPadding)
            val horizontalAlignment = f0.b_2.n
            val composerImpl = composer as p_2
            composerImpl.W(-483455358)
            val measurePolicy = D.y_2.a(D.i_2.c, horizontalAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = A0.i_2.b
            val skippableUpdate = y0.U_2.i(paddedModifier)
            composerImpl.Z()
            if (composerImpl.O) composerImpl.m(nodeFactory) else composerImpl.k0()
            T.q_2.K(composerImpl, A0.i_2.e, measurePolicy)
            T.q_2.K(composerImpl, A0.i_2.d, localMap)
            val setKeyHash = A0.i_2.f
            // The key hash is written again only when O is set or the stored value from L()
            // differs from compositeKeyHash.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                p.D_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            p.D_2.u(0, skippableUpdate, u0_2(composerImpl), composerImpl, 2058660585)
            // Иконка строится один раз и затем берётся из кэша
            var icon = j.a_2.f
            if (icon == null) {
                val builder = p0.e_2("Filled.MarkEmailRead", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val fill = l0.P(l0.s_2.b)
                val path = L.x_2.f(12f, 19f)
                path.c(0f, -3.87f, 3.13f, -7f, 7f, -7f)
                path.c(1.08f, 0f, 2.09f, 0.25f, 3f, 0.68f)
                path.k(6f)
                path.c(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                path.d(4f)
                path.b(2.9f, 4f, 2f, 4.9f, 2f, 6f)
                path.l(12f)
                path.c(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.e(8.08f)
                path.b(12.03f, 19.67f, 12f, 19.34f, 12f, 19f)
                path.a()
                path.h(4f, 6f)
                path.g(8f, 5f)
                path.g(8f, -5f)
                path.l(2f)
                path.g(-8f, 5f)
                path.f(4f, 8f)
                path.k(6f)
                path.a()
                path.h(17.34f, 22f)
                path.g(-3.54f, -3.54f)
                path.g(1.41f, -1.41f)
                path.g(2.12f, 2.12f)
                path.g(4.24f, -4.24f)
                path.f(23f, 16.34f)
                path.f(17.34f, 22f)
                path.a()
                p0.e_2.a(builder, path.a, fill)
                icon = builder.b()
                j.a_2.f = icon
            }
            // shadowColor is the accent for the icon tint, the code text style, several field
            // colors and the button colors, so changing it recolors all of them together.
            val accent = shadowColor
            E0_2.b(icon, null, c_2.i(modifier, 48f), accent, composerImpl, 3504, 0)
            val sectionSpacing = 16f
            // spacedString gets the modifier, a spacing value (16 for the title, 8 for the
            // subtitle) and a string resource id.
            val title = spacedString(modifier, sectionSpacing, composerImpl, 2131755836, composerImpl)
            val titleColor = l0.s_2.d
            K2_2.b(
                title, null, titleColor, J3.a_2.A(20), null, N0.k.j, null, J3.a_2.A(1), null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 12782976, 0, 130898
            )
            val subtitle = spacedString(modifier, 8f, composerImpl, 2131755845, composerImpl)
            val subtitleColor = textColor
            K2_2.b(
                subtitle, null, subtitleColor, J3.a_2.A(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 3456, 0, 131058
            )
            // The address is read from emailState on each composition, so it shows the same value
            // that VerifyCodeAction will send.
            val emlValue = emailState.value
            val boldWeight = N0.k.h
            K2_2.b(
                emlValue, null, accentColor, J3.a_2.A(14), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 200064, 0, 131026
            )
            J3.a_2.b(composerImpl, c_2.d(modifier, outerPadding))
            val code = codeState.value
            val keyboardOptions = a0_2(3, 0, 27)
            val codeStyle = I0.z_2(accent, J3.a_2.A(28), boldWeight, null, J3.a_2.A(8), null, 3, 0L, 16744312)
            val fullWidth = c_2.b(modifier, 1.0f)
            val fieldColors = z1_2.c(
                0L, 0L, 0L, 0L, 0L, accent, accent, l0.s_2.c(0.2f, titleColor), accent, subtitleColor,
                composerImpl, 2122311423
            )
            val fieldShape = K.e_2.b(sectionSpacing)
            composerImpl.W(1959450652)
            // The change handler is created once. If L() returns the empty marker T.k.a, an M0_2
            // over codeState is built and stored with h0; otherwise the stored one is reused, so
            // every edit writes to codeState.
            var onCodeChange = composerImpl.L()
            val empty = T.k.a
            if (onCodeChange == empty) {
                onCodeChange = M0_2(codeState, 16)
                composerImpl.h0(onCodeChange)
            }
            val onValueChange = onCodeChange as (String) -> Unit
            composerImpl.r(false)
            F1_2.a(
                code, onValueChange, fullWidth, false, false, codeStyle, VerifyScreenComposables.codeFieldLabel,
                null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null,
                fieldShape, fieldColors, composerImpl, 1573296, 12779520, 0, 1933208
            )

            val buttonModifier = c_2.d(spacedFillMaxWidth(modifier, outerPadding, composerImpl, modifier, 1.0f), 52f)
            val buttonShape = K.e_2.b(14f)
            val btnColors = R.S_2.a(accent, l0.s_2.b, 0L, 0L, composerImpl, 12)
            // This is false while isVerifyingState is true; VerifyCodeAction sets that flag and
            // VerifyResultRunnable clears it.
            val enabled = !isVerifyingState.value
            // A new VerifyCodeAction is made on every composition, but it reads codeState and
            // emailState only when it is invoked, so it always uses the values current at tap
            // time.
            q0_2.a(
                VerifyCodeAction(
                    codeState,
                    isVerifyingState,
                    emailState,
                    showOtpDialogState,
                    onVerify,
                    context,
                    handler,
                    onBackToLogin
                ),
                buttonModifier,
                enabled,
                buttonShape,
                btnColors,
                null,
                null,
                null,
                null,
                b0.f_2.b(composerImpl, 1017165979, LoadingButtonContent(isVerifyingState, 2)),
                composerImpl,
                805306416,
                480
            )

            J3.a_2.b(composerImpl, c_2.d(modifier, sectionSpacing))
            composerImpl.W(1959452679)
            // Uses the same caching as the code-change lambda: E.p_2 over showOtpDialogState is
            // built once and reused for the text button.
            var onSecondaryClick = composerImpl.L()
            if (onSecondaryClick == empty) {
                onSecondaryClick = E.p_2(showOtpDialogState, 19)
                composerImpl.h0(onSecondaryClick)
            }
            val onTextButtonClick = onSecondaryClick as () -> Unit
            composerImpl.r(false)
            q0_2.j(
                onTextButtonClick, null, false, null, null, null, null, null, null,
                VerifyScreenComposables.secondaryButtonContent, composerImpl, 805306374, 510
            )
            p.D_2.w(composerImpl, false, true, false, false)
        }
    }

}
