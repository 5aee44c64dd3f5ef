/*
 * Draws one of two bodies, chosen by kind when invoked. Kind 0 builds a box with a large title and
 * a column of label and value texts. Any other kind builds button content that is either a 24f
 * indicator or a text label. In both bodies, enabled picks between two label resources and two
 * colour sets. The same showFeedback field is read as a String by the card and as a Boolean by the
 * button, so each instance needs a state holding the type its kind reads.
 */
package app.game.equation

import androidx.compose.runtime.MutableState
import app.auth.readStringAt as stringWithPadding
import kotlin.jvm.internal.Lambda
import p.D_2
import T.*

// Card content (kind 0): title (40sp), label (10sp) and value (42sp); otherwise the button content.
class SoundCardContent(
    private val enabled: Boolean,
    private val showFeedback: MutableState<*>,
    private val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    // scope is unused, and changed must be a Number, whose bits both bodies test before drawing.
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        when (kind) {
            0 -> cardContent(composerArg as T.l_2, (changed as Number).toInt())
            else -> buttonContent(composerArg as T.l_2, (changed as Number).toInt())
        }
    }

    // With flags 16 the mask test matches and the early return then depends on D(). With 17 or 80,
    // another masked bit is set, so the body always draws.
    private fun cardContent(composer: T.l_2, flags: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0x51) == 16) {
            if ((composer as T.p_2).D()) {
                composer.Q()
                return
            }
        }
        // fill is passed to y0.U_2.i for both the box and the column, while modifier starts the
        // title's alignment chain and the spacer.
        val modifier = f0.k.b
        val fill = androidx.compose.foundation.layout.c_2.c
        val impl = composer as T.p_2
        impl.W(733328855)
        val boxPolicy = D.q_2.c(f0.b_2.b, false, impl)
        impl.W(-1323940314)
        val boxKeyHash = impl.P
        val boxLocals = impl.n()
        val constructor = A0.i_2.b
        val boxContent = y0.U_2.i(fill)
        impl.Z()
        // Create the layout node or reuse the existing one.
        if (impl.O) {
            impl.m(constructor)
        } else {
            impl.k0()
        }
        val setMeasurePolicy = A0.i_2.e
        T.q_2.K(impl, setMeasurePolicy, boxPolicy)
        val setLocals = A0.i_2.d
        T.q_2.K(impl, setLocals, boxLocals)
        val setKeyHash = A0.i_2.f
        if (impl.O || impl.L() != boxKeyHash) {
            D_2.t(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        D_2.u(0, boxContent, T.u0_2(impl), impl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The title text comes from a fixed id through j.a_2.J and is aligned in the box with
        // f0.b_2.f, with TitleLayerBlock as its layer block.
        val title = j.a_2.J(impl, 2131755250)
        val baseColor = l0.s_2.d
        val titleColor = l0.s_2.c(0.03F, baseColor)
        val titleSize = J3.a_2.A(40)
        val weight = N0.k.j
        R.K2_2.b(
            title, androidx.compose.ui.graphics.a_2.a(boxScope.align(modifier, f0.b_2.f), TitleLayerBlock.INSTANCE),
            titleColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
            200064, 0, 131024
        )
        val alignCenter = f0.b_2.n
        val arrangement = D.i_2.e
        impl.W(-483455358)
        // The column repeats the box's setup sequence and reuses constructor and the three setter
        // values read for the box.
        val columnPolicy = D.y_2.a(arrangement, alignCenter, impl)
        impl.W(-1323940314)
        val columnKeyHash = impl.P
        val columnLocals = impl.n()
        val columnContent = y0.U_2.i(fill)
        impl.Z()
        if (impl.O) {
            impl.m(constructor)
        } else {
            impl.k0()
        }
        T.q_2.K(impl, setMeasurePolicy, columnPolicy)
        T.q_2.K(impl, setLocals, columnLocals)
        if (impl.O || impl.L() != columnKeyHash) {
            D_2.t(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        D_2.u(0, columnContent, T.u0_2(impl), impl, 2058660585)
        val labelKey: Int
        val labelRes: Int
        // Each branch pairs its own key with its own resource id, and both pairs are passed on
        // with false.
        if (enabled) {
            labelKey = -559131536
            labelRes = 2131755702
        } else {
            labelKey = -559131490
            labelRes = 2131755228
        }
        R.K2_2.b(
            stringWithPadding(impl, labelKey, labelRes, impl, false), null,
            if (enabled) colorHighlight else colorSecondary, J3.a_2.A(10), null, N0.k.h, null, J3.a_2.A(2),
            null, null, 0L, 0, false, 0, 0, null, null, impl, 12782592, 0, 130898
        )
        J3.a_2.b(impl, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
        // When enabled, the value shows "---" and showFeedback is never read. Otherwise its value
        // is cast to String, and a non-String throws ClassCastException.
        R.K2_2.b(
            if (enabled) "---" else showFeedback.value as String, null, if (enabled) l0.s_2.c else baseColor,
            J3.a_2.A(42), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            I0.z_2(0L, 0L, null, null, 0L, l0.M_2(l0.s_2.c(0.6F, colorPrimary), 20.0F, 2), 0, 0L, 16769023),
            impl, 199680, 1572864, 65490
        )
        D_2.w(impl, false, true, false, false)
        D_2.w(impl, false, true, false, false)
    }

    private fun buttonContent(composer: T.l_2, flags: Int) {
        if ((flags and 0x51) == 16) {
            if ((composer as T.p_2).D()) {
                composer.Q()
                return
            }
        }
        val modifier = f0.k.b
        // Here showFeedback must hold a Boolean: true shows the 24f indicator in l0.s_2.b, and
        // false shows the text label.
        if (showFeedback.value as Boolean) {
            // Progress indicator while busy.
            val impl = composer as T.p_2
            impl.W(-647289138)
            val indicatorColor = l0.s_2.b
            R.R1_2.b(
                androidx.compose.foundation.layout.c_2.i(modifier, 24f), indicatorColor, 0.0F, 0L, 0, impl, 54, 28
            )
            impl.r(false)
        } else {
            val impl = composer as T.p_2
            impl.W(-647289012)
            val labelKey: Int
            val labelRes: Int
            // enabled picks one of two key and resource pairs, and also picks colorHighlight or
            // l0.s_2.b for the 14sp label.
            if (enabled) {
                labelKey = -647288992
                labelRes = 2131755043
            } else {
                labelKey = -647288948
                labelRes = 2131755073
            }
            val label = stringWithPadding(impl, labelKey, labelRes, impl, false)
            val labelSize = J3.a_2.A(14)
            val weight = N0.k.j
            R.K2_2.b(
                label, null, if (enabled) colorHighlight else l0.s_2.b, labelSize, null, weight, null,
                J3.a_2.A(1), null, null, 0L, 0, false, 0, 0, null, null, impl, 12782592, 0, 130898
            )
            // Each branch opens with its own impl.W key and ends with impl.r(false), so the two
            // calls stay paired on either path.
            impl.r(false)
        }
    }
}
