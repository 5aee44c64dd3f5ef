/*
 * Card body made of a centred column holding a tinted icon box, a title, a formatted amount and
 * two actions. The first action gets a ClaimButtonAction and the second a SoundVolumeAction, and
 * both share the same states, including jobState. SoundVolumeAction does nothing while jobState is
 * true. volumeState supplies the displayed amount and is also passed to both actions as their
 * amount state.
 */
package app.game.equation

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import app.spin.RewardFlowAction as ClaimButtonAction
import app.auth.AmountLabelContent
import app.auth.stringWithMargin
import kotlin.jvm.internal.Lambda
import p.D_2
import T.*

class SoundVolumeCard(
    private val volumeState: MutableState<*>,
    private val context: Activity?,
    private val listener: Context,
    private val scoreState: MutableState<*>,
    private val jobState: MutableState<Boolean>,
    private val leftState: MutableState<*>,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val rightState: MutableState<*>,
    private val leftPos: MutableState<*>,
    private val rightPos: MutableState<*>,
    private val levelState: MutableState<*>,
    private val pointsState: MutableState<*>,
    private val balanceState: MutableState<*>,
    private val buttonText: String,
    private val mode: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        val composer = composerArg as T.l_2
        // flags & 0x51 must equal 16 before the skip check runs. 16 qualifies, while 17 or 80 sets
        // another masked bit and always reaches cardBody.
        val flags = (changed as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0x51) == 16 && (composer as T.p_2).D()) {
            (composer as T.p_2).Q()
        } else {
            cardBody(composer)
        }
    }

    private fun cardBody(composer: T.l_2) {
        val modifier = f0.k.b
        // 24f pads the column and is reused for the spacer above the first action.
        val padding = 24f
        val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
        val alignCenter = f0.b_2.n
        val impl = composer as T.p_2
        impl.W(-483455358)
        val columnPolicy = D.y_2.a(D.i_2.c, alignCenter, impl)
        impl.W(-1323940314)
        val columnKeyHash = impl.P
        val columnLocals = impl.n()
        val constructor = A0.i_2.b
        val columnContent = y0.U_2.i(paddedModifier)
        impl.Z()
        // Create the layout node or reuse the existing one.
        if (impl.O) {
            impl.m(constructor)
        } else {
            impl.k0()
        }
        val setMeasurePolicy = A0.i_2.e
        T.q_2.K(impl, setMeasurePolicy, columnPolicy)
        val setLocals = A0.i_2.d
        T.q_2.K(impl, setLocals, columnLocals)
        val setKeyHash = A0.i_2.f
        if (impl.O || impl.L() != columnKeyHash) {
            D_2.t(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        D_2.u(0, columnContent, T.u0_2(impl), impl, 2058660585)
        val iconBoxModifier = androidx.compose.foundation.layout.c_2.i(modifier, 70f)
        val accent = colorAccent
        // The icon area is 70f with accent at 0.1F behind it, shaped by K.e_2.a. The 36f icon
        // inside uses the full accent colour.
        val iconBackground = androidx.compose.foundation.a_2.b(iconBoxModifier, l0.s_2.c(0.1F, accent), K.e_2.a)
        val center = f0.b_2.f
        impl.W(733328855)
        val boxPolicy = D.q_2.c(center, false, impl)
        impl.W(-1323940314)
        val boxKeyHash = impl.P
        val boxLocals = impl.n()
        val boxContent = y0.U_2.i(iconBackground)
        impl.Z()
        if (impl.O) {
            impl.m(constructor)
        } else {
            impl.k0()
        }
        T.q_2.K(impl, setMeasurePolicy, boxPolicy)
        T.q_2.K(impl, setLocals, boxLocals)
        if (impl.O || impl.L() != boxKeyHash) {
            D_2.t(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        boxContent.invoke(T.u0_2(impl), impl, 0)
        impl.W(2058660585)
        R.E0_2.b(a.b_2.C(), null, androidx.compose.foundation.layout.c_2.i(modifier, 36f), accent, impl, 3504, 0)
        D_2.w(impl, false, true, false, false)
        val gap = 16f
        // stringWithMargin gets the 16f gap and a fixed id. The same gap is reused for the spacer
        // between the two actions.
        R.K2_2.b(
            stringWithMargin(modifier, gap, impl, 2131755044, impl), null, l0.s_2.d, J3.a_2.A(20), null, N0.k.j,
            null, J3.a_2.A(2), null, null, 0L, 0, false, 0, 0, null, null, impl, 12782976, 0, 130898
        )
        // The same state is shown here and handed to both actions, so it must hold a Number. For
        // example, 12 reaches the format as 12.0.
        val amount = volumeState
        R.K2_2.b(
            j.a_2.I(2131755129, arrayOf<Any>((amount.value as Number).toDouble()), impl), null, colorSecondary,
            J3.a_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3456, 0, 131058
        )
        J3.a_2.b(impl, androidx.compose.foundation.layout.c_2.d(modifier, padding))
        val buttonColors = R.S_2.a(colorPrimary, 0L, 0L, 0L, impl, 14)
        val buttonModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 56f
        )
        val buttonShape = K.e_2.b(14f)
        // Gets every shared state, including jobState and amount, so it and SoundVolumeAction act
        // on the same values.
        val onClick = ClaimButtonAction(
            context, listener, scoreState, jobState, amount, leftState, soundId, soundPool, rightState, leftPos,
            rightPos, levelState, pointsState, balanceState
        )
        // Its content is L.w0_2(8, buttonText, jobState) under key 1973487223, and the control is
        // full width and 56f tall with a 14f shape.
        R.q0_2.a(
            onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
            b0.f_2.b(impl, 1973487223, L.w0_2(8, buttonText, jobState)), impl, 805306416, 484
        )
        J3.a_2.b(impl, androidx.compose.foundation.layout.c_2.d(modifier, gap))
        // mode reaches playSound only through this action, and when jobState is true its click
        // does nothing.
        val secondaryAction = SoundVolumeAction(
            mode, jobState, listener, soundPool, amount, leftState, soundId, rightState, leftPos, rightPos,
            levelState, pointsState, balanceState
        )
        // The second control's content is AmountLabelContent over the same amount state.
        val secondaryContent = b0.f_2.b(impl, -1772102518, AmountLabelContent(amount, 6))
        R.q0_2.j(
            secondaryAction, null, false, null, null, null, null, null, null, secondaryContent, impl,
            805306368, 510
        )
        D_2.w(impl, false, true, false, false)
    }
}
