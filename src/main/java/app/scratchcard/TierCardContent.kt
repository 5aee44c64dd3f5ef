/*
 * Draws one tier card as a horizontal row made of an 80-unit icon box, a text column and a
 * bordered price pill, each styled from unlocked, tier, count and progress. invoke is the only
 * entry point. It either runs only composer.Q(), or it builds the row and its children in a fixed
 * nesting order, reusing one node factory and three setters for every node. Five blocks begin with
 * W calls and D_2.u, and five D_2.w calls follow in nesting order, so moving a block means moving
 * its closing call with it. The premium diamond vector is kept in the shared static A4.g_2.f, so
 * later cards reuse it.
 */
package app.scratchcard

import T.*
import D.g0_2
import D.y_2
import D.z_2
import R.E0_2
import R.K2_2
import T.u0_2
import l0.B_2
import l0.P
import app.compat.H0_2
import p.D_2
import p0.u_2
import y0.U_2

/**
 * unlocked overrides everything else: when false, tier, count and progress do not affect the icon,
 * status line or pill. Implementing Function3 lets an instance be passed where a three-argument
 * content function is expected.
 */
class TierCardContent(
    @JvmField val modifier: B_2,
    @JvmField val unlocked: Boolean,
    @JvmField val progress: Double,
    @JvmField val tier: String,
    @JvmField val title: String,
    @JvmField val count: Int,
) : kotlin.jvm.functions.Function3<z_2, T.l_2?, Int, Unit> {
    override fun invoke(cardScope: z_2, composer: T.l_2?, changed: Int) {
        // When the masked flags equal 16 and D() returns true, only Q() runs and no card content
        // is emitted. Both branches cast composer to T.p_2, so any other composer type throws.
        if ((changed and 0x51) == 16 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            val composerImpl = composer as T.p_2
            val emptyModifier = f0.k.b
            val fillElement = androidx.compose.foundation.layout.c_2.c
            // The same 20f pads the outer row and sets the spacer between the icon box and the
            // text column.
            val outerPadding = 20f
            val rowModifier = androidx.compose.foundation.layout.a_2.j(fillElement, outerPadding)
            val verticalAlignment = f0.b_2.k

            // outer row
            composerImpl.W(693286680)
            // The count row further down reuses this arrangement together with verticalAlignment.
            val horizontalArrangement = D.i_2.a
            val rowPolicy = g0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            // All five nodes (row, icon box, column, count row, pill) use this factory and the
            // three setters read from A0.i_2.
            val nodeFactory = A0.i_2.b
            val rowContent = U_2.i(rowModifier)
            composerImpl.Z()
            // When O is true, m(nodeFactory) runs; otherwise k0() runs. Every node repeats this
            // choice.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = A0.i_2.e
            T.q_2.K(composerImpl, setMeasurePolicy, rowPolicy)
            val setLocals = A0.i_2.d
            T.q_2.K(composerImpl, setLocals, rowLocals)
            val setCompositeHash = A0.i_2.f
            // The hash setter runs only when O is true or L() differs from the hash read just
            // before, so unchanged nodes skip it.
            if (composerImpl.O || composerImpl.L() != rowHash) {
                D_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
            }
            D_2.u(0, rowContent, u0_2(composerImpl), composerImpl, 2058660585)

            // icon box
            val iconBoxSize = androidx.compose.foundation.layout.c_2.i(emptyModifier, 80f)
            val iconCorner = 18f
            val iconBackground = androidx.compose.foundation.a_2.a(
                y4.b_2.r(iconBoxSize, K.e_2.b(iconCorner)), modifier, null, 6)
            val borderWidth = 1f
            // titleColor colors the title text and, through l0.s_2.c with 0.4f, the icon box
            // border.
            val titleColor = l0.s_2.d
            val iconBoxModifier = H0_2.D(iconBackground, borderWidth, l0.s_2.c(0.4f, titleColor), K.e_2.b(iconCorner))
            val centerAlignment = f0.b_2.f
            composerImpl.W(733328855)
            val iconBoxPolicy = D.q_2.c(centerAlignment, false, composerImpl)
            composerImpl.W(-1323940314)
            val iconBoxHash = composerImpl.P
            val iconBoxLocals = composerImpl.n()
            val iconBoxContent = U_2.i(iconBoxModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, iconBoxPolicy)
            T.q_2.K(composerImpl, setLocals, iconBoxLocals)
            if (composerImpl.O || composerImpl.L() != iconBoxHash) {
                D_2.t(iconBoxHash, composerImpl, iconBoxHash, setCompositeHash)
            }
            D_2.u(0, iconBoxContent, u0_2(composerImpl), composerImpl, 2058660585)
            // For example, a locked card gets y() whatever its tier. An unlocked "premium" card
            // gets the diamond, "gold" gets B(), and any other string gets w(). The comparison is
            // exact, so "Premium" falls to w().
            val icon: p0.f_2?
            if (!unlocked) {
                icon = y4.b_2.y()
            } else if (tier == "premium") {
                // the diamond vector is built once and cached
                var diamond = A4.g_2.f
                // A null cache builds the vector once and stores it; after that, every premium
                // card reuses the stored value.
                if (diamond == null) {
                    val builder = p0.e_2("Filled.Diamond", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillColor = l0.s_2.b
                    val topFill = P(fillColor)
                    val close = p0.j_2.c
                    // Each of the five subpaths starts with an absolute p0.n_2 point, continues
                    // with relative u_2 steps and ends with close. Each uses a fresh fill of the
                    // same color and is added to the builder before build() runs.
                    val topPath = arrayListOf(
                        p0.n_2(12.16f, 3.0f),
                        u_2(-0.32f, 0.0f),
                        u_2(-2.63f, 5.25f),
                        u_2(5.58f, 0.0f),
                        close,
                    )
                    p0.e_2.a(builder, topPath, topFill)
                    val rightFill = P(fillColor)
                    val rightPath = arrayListOf(
                        p0.n_2(16.46f, 8.25f),
                        u_2(5.16f, 0.0f),
                        u_2(-2.62f, -5.25f),
                        u_2(-5.16f, 0.0f),
                        close,
                    )
                    p0.e_2.a(builder, rightPath, rightFill)
                    val lowerRightFill = P(fillColor)
                    val lowerRightPath = arrayListOf(
                        p0.n_2(21.38f, 9.75f),
                        u_2(-8.63f, 0.0f),
                        u_2(0.0f, 10.35f),
                        close,
                    )
                    p0.e_2.a(builder, lowerRightPath, lowerRightFill)
                    val lowerLeftFill = P(fillColor)
                    val lowerLeftPath = arrayListOf(
                        p0.n_2(11.25f, 20.1f),
                        u_2(0.0f, -10.35f),
                        u_2(-8.63f, 0.0f),
                        close,
                    )
                    p0.e_2.a(builder, lowerLeftPath, lowerLeftFill)
                    val leftFill = P(fillColor)
                    val leftPath = arrayListOf(
                        p0.n_2(7.54f, 8.25f),
                        u_2(2.62f, -5.25f),
                        u_2(-5.16f, 0.0f),
                        u_2(-2.62f, 5.25f),
                        close,
                    )
                    p0.e_2.a(builder, leftPath, leftFill)
                    diamond = builder.b()
                    A4.g_2.f = diamond
                }
                icon = diamond
            } else if (tier == "gold") {
                icon = j.a_2.B()
            } else {
                icon = a.a_2.w()
            }
            // One tint and one 36-unit size apply to all four possible icons.
            val iconTint = l0.s_2.c(0.7f, l0.s_2.b)
            E0_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(emptyModifier, 36f), iconTint, composerImpl, 3504, 0)
            // Closes the icon box before the spacer and the column are added as siblings in the
            // row.
            D_2.w(composerImpl, false, true, false, false)
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.l(emptyModifier, outerPadding))

            // text column
            val columnModifier = U2.a_2.x(1.0f)
            composerImpl.W(-483455358)
            val columnPolicy = y_2.a(D.i_2.c, f0.b_2.m, composerImpl)
            composerImpl.W(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnContent = U_2.i(columnModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, columnPolicy)
            T.q_2.K(composerImpl, setLocals, columnLocals)
            if (composerImpl.O || composerImpl.L() != columnHash) {
                D_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
            }
            D_2.u(0, columnContent, u0_2(composerImpl), composerImpl, 2058660585)
            val titleWeight = N0.k.j
            val titleSize = J3.a_2.A(16)
            val titleSpacing = J3.a_2.A(1)
            K2_2.b(title, null, titleColor, titleSize, null, titleWeight, null, titleSpacing, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 12782976, 0, 130898)
            val smallGap = 6f
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(emptyModifier, smallGap))
            // There are three status cases. A locked card shows muted text. An unlocked card with
            // count above zero shows a dot plus the formatted count. An unlocked card with zero or
            // a negative count shows a different muted text.
            if (!unlocked) {
                composerImpl.W(-866627142)
                K2_2.b(j.a_2.J(composerImpl, 2131755580), null, TierCards.MutedTextColor, J3.a_2.A(11), null, N0.k.h, null,
                    J3.a_2.A(1), null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12782976, 0, 130898)
                // Each branch opens with its own W key and ends with r(false), so only one of the
                // three groups is present at a time.
                composerImpl.r(false)
            } else if (count > 0) {
                composerImpl.W(-866626952)
                composerImpl.W(693286680)
                val countRowPolicy = g0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.W(-1323940314)
                val countRowHash = composerImpl.P
                val countRowLocals = composerImpl.n()
                val countRowContent = U_2.i(emptyModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                T.q_2.K(composerImpl, setMeasurePolicy, countRowPolicy)
                T.q_2.K(composerImpl, setLocals, countRowLocals)
                if (composerImpl.O || composerImpl.L() != countRowHash) {
                    D_2.t(countRowHash, composerImpl, countRowHash, setCompositeHash)
                }
                D_2.u(0, countRowContent, u0_2(composerImpl), composerImpl, 2058660585)
                // The dot color shows the threshold: count 3 gives CostColor, and count 6 gives
                // FreeColor. Exactly 5 still gives CostColor.
                D.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(emptyModifier, smallGap),
                    if (count > 5) TierCards.FreeColor else TierCards.CostColor, K.e_2.a), composerImpl, 0)
                J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.l(emptyModifier, smallGap))
                // count is the single format argument passed to the string lookup.
                K2_2.b(j.a_2.I(2131755071, arrayOf<Any>(count), composerImpl), null, TierCards.CountTextColor,
                    J3.a_2.A(11), null, N0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    200064, 0, 131026)
                D_2.w(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else {
                composerImpl.W(-866626421)
                K2_2.b(j.a_2.J(composerImpl, 2131755681), null, TierCards.MutedTextColor, J3.a_2.A(11), null, N0.k.h,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026)
                composerImpl.r(false)
            }
            // Closes the text column, so the pill becomes the last child of the outer row.
            D_2.w(composerImpl, false, true, false, false)

            // price pill
            val pillBackground = if (!unlocked) {
                l0.s_2.c(0.2f, l0.s_2.c)
            } else if (progress > 0.0) {
                l0.s_2.c(0.1f, TierCards.CostColor)
            } else {
                l0.s_2.c(0.1f, TierCards.FreeColor)
            }
            val pillCorner = 8f
            // Background, border and padding are all built on emptyModifier. The pill shares
            // borderWidth with the icon box, uses the same corner shape for background and border,
            // and is padded with 12f and smallGap.
            val pillModifier = androidx.compose.foundation.layout.a_2.k(
                H0_2.D(
                    androidx.compose.foundation.a_2.b(emptyModifier, pillBackground, K.e_2.b(pillCorner)),
                    borderWidth,
                    if (!unlocked) {
                        l0.s_2.c(0.3f, l0.s_2.c)
                    } else {
                        l0.s_2.c(0.5f, if (progress > 0.0) TierCards.CostColor else TierCards.FreeColor)
                    },
                    K.e_2.b(pillCorner),
                ),
                12f,
                smallGap,
            )
            composerImpl.W(733328855)
            val pillPolicy = D.q_2.c(f0.b_2.b, false, composerImpl)
            composerImpl.W(-1323940314)
            val pillHash = composerImpl.P
            val pillLocals = composerImpl.n()
            val pillContent = U_2.i(pillModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, pillPolicy)
            T.q_2.K(composerImpl, setLocals, pillLocals)
            if (composerImpl.O || composerImpl.L() != pillHash) {
                D_2.t(pillHash, composerImpl, pillHash, setCompositeHash)
            }
            D_2.u(0, pillContent, u0_2(composerImpl), composerImpl, 2058660585)
            // progress.toInt() truncates, so 2.9 passes 2 to D_2.n. A progress of 0.5 still takes
            // this branch and passes 0.
            K2_2.b(
                if (!unlocked) "LOCKED" else if (progress > 0.0) D_2.n(progress.toInt(), "-") else "FREE",
                null,
                if (!unlocked) l0.s_2.c else if (progress > 0.0) TierCards.CostColor else TierCards.FreeColor,
                J3.a_2.A(12), null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 199680, 0, 131026)
            // The first call closes the pill and the second closes the outer row.
            D_2.w(composerImpl, false, true, false, false)
            D_2.w(composerImpl, false, true, false, false)
        }
    }
}
