/*
 * Supplies the content of one of two screens from a single class: mode 0 wraps
 * VerifyEmailCardContent in a card, while mode 1 hands text values and action handlers to
 * HomeScreen. Each public constructor fixes the mode and stores its arguments in shared untyped
 * fields. invoke casts those fields back according to the mode, so the field order in each
 * constructor must match the casts in its branch.
 */
package app.auth

import R.q0_2
import R.s1_2
import R.x0_2
import T.Y_2
import T.l_2
import T.p_2
import T.*
import app.security.DashboardNavigator
import app.spin.HomeScreen
import app.spin.LaunchActionHandler

import android.content.Context
import android.os.Handler

import kotlinx.coroutines.CoroutineScope

import app.compat.L0_2

// mode 0 — карточка подтверждения e-mail, mode 1 — экран из app.spin
@Suppress("UNCHECKED_CAST")
class VerifyScreenContent private constructor(
    private val mode: Int,
    private val onDone: () -> Unit,
    private val emailState: Y_2<*>,
    private val codeState: Y_2<*>,
    private val errorState: Y_2<*>,
    private val loadingState: Y_2<*>,
    private val contextOrScope: Any,
    private val handlerOrNavigator: Any,
    private val verifyActionOrState: Any
) : (l_2, Int) -> Unit {

    /**
     * For mode 0, onBackToLogin goes to onDone, isVerifyingState to errorState, showOtpDialogState
     * to loadingState, context to contextOrScope, handler to handlerOrNavigator and onVerify to
     * verifyActionOrState.
     */
    constructor(
        emailState: Y_2<*>,
        codeState: Y_2<*>,
        isVerifyingState: Y_2<*>,
        showOtpDialogState: Y_2<*>,
        onVerify: DashboardNavigator,
        context: Context,
        handler: Handler,
        onBackToLogin: () -> Unit
    ) : this(0, onBackToLogin, emailState, codeState, isVerifyingState, showOtpDialogState, context, handler, onVerify)

    /**
     * For mode 1, scope and materialState fill the fields that mode 0 uses for context and
     * handler, and extraState fills verifyActionOrState.
     */
    constructor(
        onDone: () -> Unit,
        emailState: Y_2<*>,
        codeState: Y_2<*>,
        errorState: Y_2<*>,
        scope: CoroutineScope,
        materialState: x0_2,
        loadingState: Y_2<*>,
        extraState: Y_2<*>
    ) : this(1, onDone, emailState, codeState, errorState, loadingState, scope, materialState, extraState)

    override fun invoke(composer: l_2, o1: Int) {
        when (this.mode) {
            0 -> {
                // The card is built unless (o1 and 0xB) equals 2 and composer.D() returns true, in
                // which case only Q() runs; o1 = 2 can take that path, while o1 = 3 gives 3 and
                // cannot.
                if ((((o1) and 0xB) == 2 && (composer as p_2).D()) == false) {
                    val cardShape = K.e_2.b(24f)
                    val cardColors = q0_2.n(cardBackgroundColor, composer, 6)
                    val shadow = shadowColor
                    val border = L0_2.a(1f, shadow)
                    val cardModifier = J3.a_2.U(
                        androidx.compose.foundation.layout.a_2.j(f0.k.b, 16f), 30f, null, 0L, shadow, 14
                    )
                    val onVerify = this.verifyActionOrState as DashboardNavigator
                    val email = this.emailState as Y_2<String>
                    // In this mode loadingState holds showOtpDialogState and errorState holds
                    // isVerifyingState, as the first constructor stored them.
                    val showOtpDialog = this.loadingState as Y_2<Boolean>
                    val code = this.codeState as Y_2<String>
                    val isVerifying = this.errorState as Y_2<Boolean>
                    val context = this.contextOrScope as Context
                    val handler = this.handlerOrNavigator as Handler
                    val onBackToLogin = this.onDone
                    q0_2.b(
                        cardModifier, cardShape, cardColors, null, border,
                        b0.f_2.b(
                            composer, -602902091,
                            VerifyEmailCardContent(email, code, isVerifying, showOtpDialog, onVerify, context, handler, onBackToLogin)
                        ),
                        composer, 221190, 8
                    )
                } else {
                    (composer as p_2).Q()
                }
                return Unit
            }
            else -> {
                if ((((o1) and 0xB) == 2 && (composer as p_2).D()) == false) {
                    // Mode 1 reads the current values during composition and casts them to String,
                    // so these holders must carry strings.
                    val email = this.emailState.value as String
                    val code = this.codeState.value as String
                    val error = this.errorState.value as String
                    val scope = this.contextOrScope as CoroutineScope
                    val materialState = this.handlerOrNavigator as x0_2
                    val stateAction = s1_2(scope, materialState, 1)
                    val loading = this.loadingState as Y_2<Boolean>
                    // The two LaunchActionHandler instances share the scope and materialState and
                    // differ only in their state holder and the tag 1 or 2.
                    val firstAction = LaunchActionHandler(scope, materialState, loading, 1)
                    val extraState = this.verifyActionOrState as Y_2<Boolean>
                    val secondAction = LaunchActionHandler(scope, materialState, extraState, 2)
                    HomeScreen(email, code, error, stateAction, firstAction, secondAction, this.onDone, composer, 0)
                } else {
                    (composer as p_2).Q()
                }
                return Unit
            }
        }
    }
}
