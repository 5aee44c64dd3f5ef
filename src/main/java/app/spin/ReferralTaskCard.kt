/*
 * Draws the card for one ReferralTask from four inputs: the task, the seconds flag, the header
 * count and the progress fraction, and it calls variant when the card's button is clicked. All
 * drawing is a fixed sequence of calls on one composer. Six layout nodes, namely the outer column,
 * the header row, the icon and title row, the icon box, the text column and the track box, are
 * each set up by the same run of calls using shared setter values. Wherever claimed and seconds
 * are both checked, claimed is checked first. claimed also decides whether the card ends with the
 * button or with the claimed label.
 */
package app.spin

import T.*
import R.E0_2
import R.K2_2
import com.welvavia.cashrank.model.ReferralTask
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.compat.H0_2

/**
 * Card content for one referral task: status icon, title, reward, invite count,
 * progress bar and either the claim button or the claimed label.
 */
class ReferralTaskCard(
    @JvmField val content: ReferralTask,
    @JvmField val seconds: Boolean,
    @JvmField val variant: X0.n_2,
    @JvmField val header: Int,
    @JvmField val progress: Float,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is cast here and cast again at the claimed label, where it is the receiver for
        // fill.align(endAlignment).
        p1 as D.z_2
        val c = p2 as T.l_2
        val flags = (p3 as Number).toInt()

        // Same mask test as in ReferralButtonContent: flags and 81 equal to 16, together with
        // c.D() true, means only c.Q() runs.
        if (flags and 81 == 16 && (c as T.p_2).D()) {
            (c as T.p_2).Q()
        } else {
            val fill = f0.k.b
            // padding 16f is reused for the outer padding, for the a7.e_2.w call before the text
            // column and for the spacers before the bar and the button, so changing it moves all
            // four.
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.j(fill, padding)
            val composer = c as T.p_2

            // Outer column
            composer.W(-483455358)
            val arrangement = D.i_2.c
            val alignment = f0.b_2.m
            val columnMeasure = D.y_2.a(arrangement, alignment, composer)
            composer.W(-1323940314)
            val compoundHash = composer.P
            val localMap = composer.n()
            // nodeFactory and the three setters read below are fetched once and shared by all six
            // nodes, so swapping one changes every node.
            val nodeFactory = A0.i_2.b
            val columnContent = y0.U_2.i(modifier)
            composer.Z()
            // The composer.O branch calls m(nodeFactory) and the other branch calls k0(); each of
            // the six nodes repeats this same choice.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasure = A0.i_2.e
            T.q_2.K(composer, setMeasure, columnMeasure)
            val setLocals = A0.i_2.d
            T.q_2.K(composer, setLocals, localMap)
            val setCompoundHash = A0.i_2.f
            // p.D_2.t runs only when composer.O is true or composer.L() differs from the
            // compoundHash read earlier, and the same check follows every node.
            if (composer.O || composer.L() != compoundHash) {
                p.D_2.t(compoundHash, composer, compoundHash, setCompoundHash)
            }
            p.D_2.u(0, columnContent, T.u0_2(composer), composer, 2058660585)

            // Header row
            val rowModifier = androidx.compose.foundation.layout.c_2.b(fill, 1.0f)
            val rowArrangement = D.i_2.f
            val rowAlignment = f0.b_2.k
            composer.W(693286680)
            val rowMeasure = D.g0_2.a(rowArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowContent = y0.U_2.i(rowModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setMeasure, rowMeasure)
            T.q_2.K(composer, setLocals, rowLocals)
            if (composer.O || composer.L() != rowHash) {
                p.D_2.t(rowHash, composer, rowHash, setCompoundHash)
            }
            p.D_2.u(0, rowContent, T.u0_2(composer), composer, 2058660585)

            // Icon and title row
            composer.W(693286680)
            val innerRowMeasure = D.g0_2.a(D.i_2.a, rowAlignment, composer)
            composer.W(-1323940314)
            val innerRowHash = composer.P
            val innerRowLocals = composer.n()
            val innerRowContent = y0.U_2.i(fill)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setMeasure, innerRowMeasure)
            T.q_2.K(composer, setLocals, innerRowLocals)
            if (composer.O || composer.L() != innerRowHash) {
                p.D_2.t(innerRowHash, composer, innerRowHash, setCompoundHash)
            }
            p.D_2.u(0, innerRowContent, T.u0_2(composer), composer, 2058660585)

            // Status icon box
            val iconSize = androidx.compose.foundation.layout.c_2.i(fill, 48f)
            // Claimed gives success at 0.1f; unclaimed with seconds false gives l0.s_2.b at 0.5f;
            // unclaimed with seconds true gives accent at 0.2f.
            val iconBackground = if (content.claimed) {
                l0.s_2.c(0.1f, AppColors.success)
            } else if (!seconds) {
                l0.s_2.c(0.5f, l0.s_2.b)
            } else {
                l0.s_2.c(0.2f, AppColors.accent)
            }
            val corner = 12f
            // The border uses width 1f and the same 12f corner; its colour follows the
            // claimed-then-seconds order but falls back to l0.s_2.h.
            val iconModifier = H0_2.D(
                androidx.compose.foundation.a_2.b(iconSize, iconBackground, K.e_2.b(corner)),
                1f,
                if (content.claimed) l0.s_2.c(0.3f, AppColors.success) else if (seconds) AppColors.accent else l0.s_2.h,
                K.e_2.b(corner)
            )
            val boxAlignment = f0.b_2.f
            composer.W(733328855)
            val boxMeasure = D.q_2.c(boxAlignment, false, composer)
            composer.W(-1323940314)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxContent = y0.U_2.i(iconModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setMeasure, boxMeasure)
            T.q_2.K(composer, setLocals, boxLocals)
            if (composer.O || composer.L() != boxHash) {
                p.D_2.t(boxHash, composer, boxHash, setCompoundHash)
            }
            p.D_2.u(0, boxContent, T.u0_2(composer), composer, 2058660585)
            // The image and the tint follow the same order: claimed, then seconds, then a.a_2.w()
            // tinted AppColors.muted.
            E0_2.b(
                if (content.claimed) a.a_2.v() else if (seconds) A4.g_2.h0() else a.a_2.w(),
                null,
                null,
                if (content.claimed) AppColors.success else if (seconds) AppColors.accent else AppColors.muted,
                composer,
                48,
                4
            )
            p.D_2.w(composer, false, true, false, false)
            // a7.e_2.w gets the 16f padding and the key -483455358, the same key that opened the
            // outer column, and the text column's measure is built right after it.
            a7.e_2.w(fill, padding, composer, -483455358)

            // Title and reward column
            val textMeasure = D.y_2.a(arrangement, alignment, composer)
            composer.W(-1323940314)
            val textHash = composer.P
            val textLocals = composer.n()
            val textContent = y0.U_2.i(fill)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setMeasure, textMeasure)
            T.q_2.K(composer, setLocals, textLocals)
            if (composer.O || composer.L() != textHash) {
                p.D_2.t(textHash, composer, textHash, setCompoundHash)
            }
            p.D_2.u(0, textContent, T.u0_2(composer), composer, 2058660585)
            // The title joins two resource strings around requiredInvites with single spaces, so
            // for 5 invites it reads the first string, a space, 5, a space, then the second
            // string.
            val title = j.a_2.J(composer, 2131755502) + " " + content.requiredInvites + " " + j.a_2.J(composer, 2131755060)
            val titleColor = l0.s_2.d
            val titleWeight = N0.k.h
            K2_2.b(title, null, titleColor, J3.a_2.A(13), null, titleWeight, null, J3.a_2.z(0.5), null, null, 0L, 0, false, 0, 0, null, null,
                composer, 12782976, 0, 130898)
            // reward goes through toInt, so a value like 12.9 would show as 12 after the resource
            // prefix.
            val rewardText = j.a_2.J(composer, 2131755743) + content.reward.toInt()
            val rewardColor = if (content.claimed) AppColors.success else AppColors.accent
            val boldWeight = N0.k.j
            K2_2.b(rewardText, null, rewardColor, J3.a_2.A(12), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199680, 0, 131026)
            p.D_2.w(composer, false, true, false, false)
            p.D_2.w(composer, false, true, false, false)
            // The group opened by W(-1844645084) is matched by the r(false) below, and the counter
            // is the only thing drawn conditionally between them.
            composer.W(-1844645084)

            // The counter appears only while the task is unclaimed; header 2 with requiredInvites
            // 5 reads 2/5, and nothing clamps it, so 7 with 5 reads 7/5; its colour is success
            // when seconds is true and muted otherwise.
            if (!content.claimed) {
                val requiredInvites = content.requiredInvites
                val text = "$header/$requiredInvites"
                K2_2.b(text, null, if (seconds) AppColors.success else AppColors.muted, J3.a_2.A(12), null, boldWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
            }

            p.D_2.w(composer, false, false, true, false)
            composer.r(false)

            // Progress bar
            J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(fill, padding))
            // The track is 6f high with 3f corners and 1.0f passed to c_2.b, filled with
            // titleColor at 0.1f and shape l0.I_2.a.
            val trackModifier = y4.b_2.r(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(fill, 1.0f), 6f),
                K.e_2.b(3f)
            )
            val trackColor = l0.s_2.c(0.1f, titleColor)
            val shape = l0.I_2.a
            val trackBackground = androidx.compose.foundation.a_2.b(trackModifier, trackColor, shape)
            composer.W(733328855)
            val trackMeasure = D.q_2.c(f0.b_2.b, false, composer)
            composer.W(-1323940314)
            val trackHash = composer.P
            val trackLocals = composer.n()
            val trackContent = y0.U_2.i(trackBackground)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setMeasure, trackMeasure)
            T.q_2.K(composer, setLocals, trackLocals)
            if (composer.O || composer.L() != trackHash) {
                p.D_2.t(trackHash, composer, trackHash, setCompoundHash)
            }
            p.D_2.u(0, trackContent, T.u0_2(composer), composer, 2058660585)
            // The bar passes progress in the place where the track passes 1.0f, so 0.4f gives a
            // shorter bar than 1.0f; progress is not clamped here. The bar is success-coloured
            // when claimed and accent otherwise.
            D.q_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.b(fill, progress).then(androidx.compose.foundation.layout.c_2.b),
                    if (content.claimed) AppColors.success else AppColors.accent,
                    shape
                ),
                composer,
                0
            )
            // These r calls and the p.D_2.w calls above follow the W openings in a fixed count and
            // order, so any change to one side has to be matched on the other.
            composer.r(false)
            composer.r(true)
            composer.r(false)
            composer.r(false)

            // Only unclaimed tasks get the button; its label is ReferralButtonContent with variant
            // 0 and seconds as content, so the label text follows the same flag as the button
            // colours.
            if (!content.claimed) {
                composer.W(-1844644057)
                J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(fill, padding))
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(fill, 1.0f), 40f)
                val buttonShape = K.e_2.b(8f)
                val contentPadding = R.S_2.a
                // With seconds true the button uses success with l0.s_2.b; otherwise it uses
                // titleColor at 0.05f with AppColors.muted.
                val buttonColors = R.S_2.a(
                    if (seconds) AppColors.success else l0.s_2.c(0.05f, titleColor),
                    if (seconds) l0.s_2.b else AppColors.muted,
                    0L,
                    0L,
                    composer,
                    12
                )
                val buttonContent = b0.f_2.b(composer, -1557306319, ReferralButtonContent(seconds, 0))
                // The click lambda calls variant(), and seconds is also passed as the third
                // argument next to the colours that depend on it.
                R.q0_2.a({ variant() }, buttonModifier, seconds, buttonShape, buttonColors, null, null, null, null, buttonContent, composer, 805306416, 480)
                composer.r(false)
            } else {
                // Claimed tasks get a 12f spacer, reusing corner instead of the 16f padding, and
                // then a resource label placed through p1's scope with endAlignment.
                composer.W(-1844643114)
                J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(fill, corner))
                val claimedText = j.a_2.J(composer, 2131755304)
                val claimedColor = AppColors.success
                val fontSize = J3.a_2.A(10)
                val endAlignment = f0.b_2.o
                K2_2.b(claimedText, with(p1 as D.z_2) { fill.align(endAlignment) }, claimedColor, fontSize, null, titleWeight, null, J3.a_2.A(1), null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 12782976, 0, 130896)
                composer.r(false)
            }

            // This final closing call runs after either branch, the button or the claimed label.
            p.D_2.w(composer, false, true, false, false)
        }
        return Unit
    }
}
