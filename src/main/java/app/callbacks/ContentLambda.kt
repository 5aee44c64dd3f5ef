/*
 * Collects many small composable bodies and state setters into one two-argument callback.
 * caseIndex picks the branch, and the single shared state is read as whatever that branch expects:
 * a composable, a Boolean, a String or a list. Composable branches take the composer and an int of
 * change flags, and several nest another instance of this class built on the same state, so the
 * outer and inner branches read one value. Setter branches write their first argument into the
 * state.
 */
package app.callbacks

import N3.p0_2
import R.E0_2
import R.K2_2
import R.q0_2
import T.Y_2
import T.l_2
import T.p_2
import T.*
import T.u0_2
import app.labels.LabelColors
import app.status.StatusColors
import app.sync.SyncColors
import app.theme.TextHelpers
import app.theme.ThemeColors
import p.D_2
import y0.U_2

class ContentLambda(
    val state: Y_2<Any?>,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns Unit. p2 is read as a number only by the composable branches; the
     * setter branches ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Read once up front and used as the base modifier by branches 1, 10 and 12.
        val modifier = f0.k.b
        return when (caseIndex) {
            // The state must hold a composable that takes the composer and an int, and it is
            // called with 0 as that int.
            0 -> {
                val l = p1 as l_2
                // Nothing changed: skip the content if the composer allows it
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    (state.value as Function2<l_2, Int, Any?>).invoke(l, 0)
                    Unit
                }
            }
            1 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    // Nests branch 0 on the same state, so the inner content is whatever
                    // composable the state currently holds.
                    y4.b_2.j(G0.k.b(modifier, false, SingletonLambda.ZERO), b0.f_2.b(l, -533674951, ContentLambda(state, 0)), l, 48)
                    Unit
                }
            }
            2 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    (state.value as Function2<l_2, Int, Any?>).invoke(l, 0)
                    Unit
                }
            }
            3 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    // The state must hold a Boolean, which picks one of two icons; both are drawn
                    // in the theme's icon tint.
                    E0_2.b(if (state.value as Boolean) p0_2.L() else a.a_2.C(), null, null, ThemeColors.iconTint, l, 3120, 4)
                    Unit
                }
            }
            4 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    val composer = l as p_2
                    composer.W(-2004545003)
                    var remembered: Any? = composer.L()
                    // The click handler is built from the state only when the value read back is
                    // the sentinel. After that it is reused, so recomposition does not create a
                    // new handler.
                    if (remembered === T.k.a) {
                        remembered = E.p_2(state, 15)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.r(false)
                    // The button's content is branch 3 on the same state that the click handler
                    // was built from.
                    q0_2.d(onClick, null, false, null, null, b0.f_2.b(composer, 1127889200, ContentLambda(state, 3)), composer, 0x30006, 0x1E)
                    Unit
                }
            }
            5 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    // Makes the same two-way icon choice as branch 3; branch 6 uses it as its
                    // content.
                    E0_2.b(if (state.value as Boolean) p0_2.L() else a.a_2.C(), null, null, ThemeColors.iconTint, l, 3120, 4)
                    Unit
                }
            }
            6 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    val composer = l as p_2
                    composer.W(-2004546874)
                    var remembered: Any? = composer.L()
                    if (remembered === T.k.a) {
                        // Follows the same pattern as branch 4, but uses a different handler
                        // variant and takes branch 5 as its content.
                        remembered = E.p_2(state, 16)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.r(false)
                    q0_2.d(onClick, null, false, null, null, b0.f_2.b(composer, 550693487, ContentLambda(state, 5)), composer, 0x30006, 0x1E)
                    Unit
                }
            }
            // A null argument leaves the state unchanged rather than clearing it.
            7, 8 -> {
                p1?.let { state.value = it }
                Unit
            }
            9 -> {
                p1?.let { state.value = it }
                Unit
            }
            10 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    val icon = y4.b_2.A()
                    // The tint and the value passed to the modifier follow the same Boolean: 360
                    // and the active colour when true, 0 and the idle colour when false.
                    val tint = if (state.value as Boolean) SyncColors.active else SyncColors.idle
                    E0_2.b(icon, "Sync", A4.g_2.o0(modifier, if (state.value as Boolean) 360.0f else 0.0f), tint, l, 48, 0)
                    Unit
                }
            }
            11 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    // The Boolean state picks which of two string resources is shown, and each
                    // helper call passes its own key.
                    val text = if (state.value as Boolean) {
                        val composer = l as p_2
                        TextHelpers.groupedString(composer, -1740942868, 2131755580, composer, false)
                    } else {
                        val composer = l as p_2
                        TextHelpers.groupedString(composer, -1740942826, 2131755135, composer, false)
                    }
                    K2_2.b(text, null, StatusColors.primary, J3.a_2.A(18), null, N0.k.j, null, J3.a_2.A(2), null, null, 0L, 0, false, 0, 0, null, null, l,
                        12782976, 0, 130898)
                    Unit
                }
            }
            12 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    // Builds a full-width column with a title, a spacer, the state's text and one
                    // more helper string; the state must hold a String here.
                    val alignment = f0.b_2.n
                    val fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    val composer = l as p_2
                    composer.W(-483455358)
                    val measurePolicy = D.y_2.a(D.i_2.c, alignment, composer)
                    composer.W(-1323940314)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val factory = A0.i_2.b
                    val content = U_2.i(fullWidth)
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    T.q_2.K(composer, A0.i_2.e, measurePolicy)
                    T.q_2.K(composer, A0.i_2.d, localMap)
                    val setKey = A0.i_2.f
                    if (composer.O || composer.L() != compoundKey) {
                        D_2.t(compoundKey, composer, compoundKey, setKey)
                    }
                    D_2.u(0, content, u0_2(composer), composer, 2058660585)
                    val title = j.a_2.J(composer, 2131755010)
                    K2_2.b(title, null, StatusColors.primary, J3.a_2.A(16), null, N0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131026)
                    J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12))
                    K2_2.b(state.value as String, null, l0.s_2.d, J3.a_2.A(14), null, null, null, 0L, null,
                        T0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546)
                    K2_2.b(TextHelpers.spacedString(modifier, 8, composer, 2131755687, composer), null, StatusColors.muted, J3.a_2.A(12), null, null, null, 0L, null,
                        T0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130546)
                    D_2.w(composer, false, true, false, false)
                    Unit
                }
            }
            13 -> {
                p1?.let { state.value = it }
                Unit
            }
            14 -> {
                val l = p1 as l_2
                if (((p2 as Number).toInt() and 11) == 2 && (l as p_2).D()) {
                    (l as p_2).Q()
                    Unit
                } else {
                    // Works like branch 11, but uses a different string when the state is false
                    // and draws in the label colour.
                    val text = if (state.value as Boolean) {
                        val composer = l as p_2
                        TextHelpers.groupedString(composer, 1234605308, 2131755580, composer, false)
                    } else {
                        val composer = l as p_2
                        TextHelpers.groupedString(composer, 1234605350, 2131755522, composer, false)
                    }
                    K2_2.b(text, null, LabelColors.text, J3.a_2.A(18), null, N0.k.j, null, J3.a_2.A(2), null, null, 0L, 0, false, 0, 0, null, null, l,
                        12782976, 0, 130898)
                    Unit
                }
            }
            15, 16 -> {
                // A null argument stores an empty list, so this branch never writes null into the
                // state.
                state.value = p1 ?: emptyList<Any?>()
                Unit
            }
            else -> {
                // Any index not handled above lands here and behaves like the other setters,
                // ignoring null arguments.
                p1?.let { state.value = it }
                Unit
            }
        }
    }
}
