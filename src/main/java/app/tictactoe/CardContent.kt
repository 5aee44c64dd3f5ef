/*
 * Compose content lambda that lays out a row holding two columns. The first column shows a
 * resource label over an amount built from ratio, and the second shows an accent-tinted icon over
 * the text "first / second". Each of the three containers is opened with the same sequence of
 * composer calls and closed with D_2.w, so opening and closing calls must stay matched. All shown
 * values are fixed at construction, scope is never read, and the flags int only feeds the skip
 * test.
 */
package app.tictactoe

import T.*
import D.g0_2
import D.y_2
import D.z_2
import R.E0_2
import R.K2_2
import T.u0_2
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import l0.s_2
import p.D_2
import y0.U_2

internal class CardContent(
    private val first: Int,
    private val second: Int,
    private val ratio: Double,
) : Lambda<Unit>(3), Function3<z_2, Composer, Int, Unit> {

    override fun invoke(scope: z_2, composer: Composer, p2: Int) {
        // Skip when the inputs are unchanged.
        if ((p2 and 0x51) == 16 && (composer as T.p_2).D()) {
            (composer as T.p_2).Q()
        } else {
            // modifier is the base for both column contents and for the icon and gap modifiers
            // further down.
            val modifier = f0.k.b
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.c
            // The 24f value feeds both the row modifier and the icon modifier, so changing it
            // changes both.
            val padding = 24f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, padding, 0.0f, 2)
            val rowArrangement = D.i_2.f
            val rowAlignment = f0.b_2.k
            val composerImpl = composer as T.p_2

            // Row holding two columns.
            composerImpl.W(693286680)
            // The row's policy comes from g0_2.a with rowArrangement and rowAlignment, while the
            // two columns below build theirs with y_2.a.
            val rowPolicy = g0_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val nodeFactory = A0.i_2.b
            val rowContent = U_2.i(rowModifier)
            composerImpl.Z()
            // When O is true, m(nodeFactory) is called, and otherwise k0() is called. Both columns
            // repeat this branch unchanged with the same nodeFactory.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = A0.i_2.e
            T.q_2.K(composerImpl, setMeasurePolicy, rowPolicy)
            val setLocals = A0.i_2.d
            T.q_2.K(composerImpl, setLocals, rowLocals)
            val setHash = A0.i_2.f
            // D_2.t runs only when O is true or when L() differs from the hash saved in rowHash
            // before the node was emitted. The same test follows for each column with its own
            // saved hash.
            if (composerImpl.O || composerImpl.L() != rowHash) {
                D_2.t(rowHash, composerImpl, rowHash, setHash)
            }
            D_2.u(0, rowContent, u0_2(composerImpl), composerImpl, 2058660585)

            // First column: label and amount.
            composerImpl.W(-483455358)
            val columnArrangement = D.i_2.c
            val startPolicy = y_2.a(columnArrangement, f0.b_2.m, composerImpl)
            composerImpl.W(-1323940314)
            val startHash = composerImpl.P
            val startLocals = composerImpl.n()
            val startContent = U_2.i(modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, startPolicy)
            T.q_2.K(composerImpl, setLocals, startLocals)
            if (composerImpl.O || composerImpl.L() != startHash) {
                D_2.t(startHash, composerImpl, startHash, setHash)
            }
            D_2.u(0, startContent, u0_2(composerImpl), composerImpl, 2058660585)
            val label = j.a_2.J(composerImpl, 2131755093)
            val labelSize = J3.a_2.A(10)
            val labelColor = SecondaryTextColor
            val weight = N0.k.h
            K2_2.b(
                label, null, labelColor, labelSize, null, weight, null, J3.a_2.A(1), null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 12782976, 0, 130898,
            )
            // ratio.toInt() truncates toward zero before the value reaches D_2.n, so 12.9 becomes
            // 12 and -3.7 becomes -3, and no fraction is ever shown.
            val amount = D_2.n(ratio.toInt(), "+$")
            val amountSize = J3.a_2.A(32)
            K2_2.b(
                amount, null, PrimaryTextColor, amountSize, null, N0.k.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 200064, 0, 131026,
            )
            // Closes the first column. The two identical calls at the end close the second column
            // and then the row, in that order.
            D_2.w(composerImpl, false, true, false, false)

            // Second column: icon and score.
            val endAlignment = f0.b_2.o
            composerImpl.W(-483455358)
            val endPolicy = y_2.a(columnArrangement, endAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val endHash = composerImpl.P
            val endLocals = composerImpl.n()
            val endContent = U_2.i(modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, endPolicy)
            T.q_2.K(composerImpl, setLocals, endLocals)
            if (composerImpl.O || composerImpl.L() != endHash) {
                D_2.t(endHash, composerImpl, endHash, setHash)
            }
            // The second column invokes endContent itself and then opens group 2058660585, a key
            // the first column passes to D_2.u instead.
            endContent.invoke(u0_2(composerImpl), composerImpl, 0)
            composerImpl.W(2058660585)
            val icon = C9.b_2.w()
            val iconTint = AccentColor
            E0_2.b(
                icon, null, androidx.compose.foundation.layout.c_2.i(modifier, padding), iconTint, composerImpl,
                3504, 0,
            )
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
            // With first = 3 and second = 5 this gives "3 / 5".
            val scoreText = "$first / $second"
            val scoreSize = J3.a_2.A(14)
            K2_2.b(
                scoreText, null, s_2.d, scoreSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 200064, 0, 131026,
            )
            D_2.w(composerImpl, false, true, false, false)
            D_2.w(composerImpl, false, true, false, false)
        }
    }
}
