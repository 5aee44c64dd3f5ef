/*
 * Wraps ForgotPasswordCard in a q0_2.b container. The container uses a shape built from 24,
 * colours taken from colorAccent and a 1f border derived from colorGold. Every state holder, the
 * context, the handler and onBack are forwarded unchanged to the card, so this screen keeps no
 * state of its own.
 */
package app.auth

import T.*
import R.q0_2

import android.content.Context
import android.os.Handler

import androidx.compose.foundation.layout.c_2

import app.compat.L0_2

class ForgotPasswordScreen(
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
) : (T.l_2, Int) -> Unit {
    override fun invoke(composer: T.l_2, bitFlag: Int) {
        // When both the flag test and D() pass, only Q() runs and no new card instance is built.
        if ((bitFlag and 11) == 2 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            val shape = K.e_2.b(24)
            val colors = q0_2.n(colorAccent, composer, 6)
            val border = L0_2.a(1f, l0.s_2.c(0.5f, colorGold))
            val modifier = c_2.b(f0.k.b, 1.0f)
            q0_2.b(
                modifier,
                shape,
                colors,
                null,
                border,
                b0.f_2.b(
                    composer,
                    504424691,
                    ForgotPasswordCard(
                        step,
                        email,
                        otp,
                        newPassword,
                        confirmPassword,
                        errorMessage,
                        isLoading,
                        context,
                        handler,
                        onBack,
                    )
                ),
                composer,
                221190,
                8,
            )
        }
    }
}
