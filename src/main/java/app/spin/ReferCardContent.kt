/*
 * Draws the referral card as two nested layers of one class. Variant 1 draws the outer card, with
 * a shadow, a rounded shape and a gradient border. For its content it creates a new
 * ReferCardContent with the same fields and variant 0. Variant 0 draws the body: a column holding
 * a circled icon, then the uppercased page text from referSettingsState. Next comes a rounded
 * panel whose row holds a label, the code from soundTitleState and an icon button running
 * SpinActionHandler. A button running ActionLambda with referralLink comes last. Every nested
 * layout repeats the same composer sequence, and its closing calls must stay in step with the
 * nesting.
 */
package app.spin

import T.*
import R.E0_2
import R.K2_2

import android.content.Context
import android.media.SoundPool

import com.welvavia.cashrank.model.ReferSettings

import java.util.Locale

import kotlin.jvm.internal.Lambda

/**
 * Unlike the sibling lambdas, the constructor is public, so callers set variant directly.
 * OfferwallContent passes 1, and the outer card passes 0.
 */
class ReferCardContent(
    val referSettingsState: T.Y_2<*>,
    val soundTitleState: T.Y_2<*>,
    val soundIndex: Int,
    val appContext: Context,
    val soundPool: SoundPool,
    val referralLink: String,
    // 0 renders the card body, 1 renders the outer card
    val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * scope is never read. Only the composer and the change flags matter here.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every modifier chain in both variants starts from this base value.
        val modifier = f0.k.b
        when (variant) {
            0 -> {
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // For example, changed 16 gives 16 and 0x51 = 16, so when D() is true the body is
                // skipped. Changed 17 gives 17 and changed 0 gives 0, so the body is drawn.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as T.p_2
                    if (skipComposer.D()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // Used for the column padding and again in the a7.e_2.l calls for the panel and
                // the button, so changing it moves all three together.
                val padding = 24f
                val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                val centerAlign = f0.b_2.n
                val comp = composer as T.p_2
                comp.W(-483455358)
                val verticalArrangement = D.i_2.c
                val columnPolicy = D.y_2.a(verticalArrangement, centerAlign, comp)
                comp.W(-1323940314)
                val columnHash = comp.P
                val columnLocals = comp.n()
                // nodeFactory and the three setters below are read once and reused by every nested
                // layout in this branch.
                val nodeFactory = A0.i_2.b
                val columnContent = y0.U_2.i(columnModifier)
                comp.Z()
                // When O is true, m(nodeFactory) is called; otherwise k0() is called. Each nested
                // layout below repeats this same branch.
                if (comp.O) {
                    comp.m(nodeFactory)
                } else {
                    comp.k0()
                }
                val setMeasurePolicy = A0.i_2.e
                T.q_2.K(comp, setMeasurePolicy, columnPolicy)
                val setLocals = A0.i_2.d
                T.q_2.K(comp, setLocals, columnLocals)
                val setHash = A0.i_2.f
                // The hash setter runs only when O is true or L() differs from columnHash, so an
                // unchanged hash causes no extra call.
                if (comp.O || comp.L() != columnHash) {
                    p.D_2.t(columnHash, comp, columnHash, setHash)
                }
                p.D_2.u(0, columnContent, T.u0_2(comp), comp, 2058660585)

                // Icon inside a tinted, bordered circle
                val iconBoxSize = androidx.compose.foundation.layout.c_2.i(modifier, 60f)
                // primaryColor appears on the icon box, the icon tint, the icon border and the
                // button colors, so one change recolors all four.
                val primaryColor = ReferScreen.primaryColor
                val iconBackground = l0.s_2.c(0.1f, primaryColor)
                val circleShape = K.e_2.a
                val iconBoxBackground = androidx.compose.foundation.a_2.b(iconBoxSize, iconBackground, circleShape)
                // The same 1f width is used for the icon circle border and the panel border.
                val borderWidth = 1f
                val iconBoxModifier = app.compat.H0_2.D(iconBoxBackground, borderWidth, l0.s_2.c(0.5f, primaryColor), circleShape)
                val center = f0.b_2.f
                comp.W(733328855)
                // The content alignment is f0.b_2.f, while the outer column uses f0.b_2.n.
                val iconBoxPolicy = D.q_2.c(center, false, comp)
                comp.W(-1323940314)
                val iconBoxHash = comp.P
                val iconBoxLocals = comp.n()
                val iconBoxContent = y0.U_2.i(iconBoxModifier)
                comp.Z()
                if (comp.O) {
                    comp.m(nodeFactory)
                } else {
                    comp.k0()
                }
                T.q_2.K(comp, setMeasurePolicy, iconBoxPolicy)
                T.q_2.K(comp, setLocals, iconBoxLocals)
                if (comp.O || comp.L() != iconBoxHash) {
                    p.D_2.t(iconBoxHash, comp, iconBoxHash, setHash)
                }
                iconBoxContent.invoke(T.u0_2(comp), comp, Integer.valueOf(0))
                comp.W(2058660585)
                // The icon uses a size of 30f inside the 60f box.
                E0_2.b(A4.g_2.h0(), null, androidx.compose.foundation.layout.c_2.i(modifier, 30f), primaryColor, comp, 3504, 0)
                // This comes right after the icon, so later content is emitted after the icon box
                // rather than inside it.
                p.D_2.w(comp, false, true, false, false)

                // spacing also serves as the panel's corner radius for both background and border,
                // and as its vertical padding. A new value changes all of them at once.
                val spacing = 16f
                J3.a_2.b(comp, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                // The !! throws NullPointerException when no ReferSettings is set. Locale.ROOT
                // keeps the uppercase result the same on every device locale: "i" becomes "I" even
                // under a Turkish locale.
                val settings = referSettingsState.getValue() as ReferSettings?
                val pageText = settings!!.page_text.uppercase(Locale.ROOT)
                val titleColor = l0.s_2.d
                val titleSize = J3.a_2.A(14)
                val titleWeight = N0.k.h
                K2_2.b(pageText, null, titleColor, titleSize, null, titleWeight, null, J3.a_2.A(1), null, T0.i_2(3), 0L, 0, false, 0, 0, null,
                        null, comp, 12782976, 0, 130386)

                // Rounded panel holding the code row
                val panelModifier = androidx.compose.foundation.layout.a_2.k(app.compat.H0_2.D(androidx.compose.foundation.a_2.b(a7.e_2.l(modifier,
                        padding, comp, modifier, 1.0f), l0.s_2.c(0.6f, l0.s_2.b), K.e_2.b(spacing)), borderWidth, l0.s_2.c(0.1f, titleColor),
                        K.e_2.b(spacing)), 20f, spacing)
                // The panel box uses alignment f0.b_2.b and repeats the node steps used for the
                // column and the icon box.
                comp.W(733328855)
                val panelPolicy = D.q_2.c(f0.b_2.b, false, comp)
                comp.W(-1323940314)
                val panelHash = comp.P
                val panelLocals = comp.n()
                val panelContent = y0.U_2.i(panelModifier)
                comp.Z()
                if (comp.O) {
                    comp.m(nodeFactory)
                } else {
                    comp.k0()
                }
                T.q_2.K(comp, setMeasurePolicy, panelPolicy)
                T.q_2.K(comp, setLocals, panelLocals)
                if (comp.O || comp.L() != panelHash) {
                    p.D_2.t(panelHash, comp, panelHash, setHash)
                }
                p.D_2.u(0, panelContent, T.u0_2(comp), comp, 2058660585)

                // The row gets its own modifier from the base with 1.0f, horizontal arrangement
                // D.i_2.f and vertical alignment f0.b_2.k.
                val rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                val horizontalArrangement = D.i_2.f
                val centerVertically = f0.b_2.k
                comp.W(693286680)
                val rowPolicy = D.g0_2.a(horizontalArrangement, centerVertically, comp)
                comp.W(-1323940314)
                val rowHash = comp.P
                val rowLocals = comp.n()
                val rowContent = y0.U_2.i(rowModifier)
                comp.Z()
                if (comp.O) {
                    comp.m(nodeFactory)
                } else {
                    comp.k0()
                }
                T.q_2.K(comp, setMeasurePolicy, rowPolicy)
                T.q_2.K(comp, setLocals, rowLocals)
                if (comp.O || comp.L() != rowHash) {
                    p.D_2.t(rowHash, comp, rowHash, setHash)
                }
                p.D_2.u(0, rowContent, T.u0_2(comp), comp, 2058660585)

                // The label column reuses the outer vertical arrangement but with alignment
                // f0.b_2.m, not the centered one.
                comp.W(-483455358)
                val labelPolicy = D.y_2.a(verticalArrangement, f0.b_2.m, comp)
                comp.W(-1323940314)
                val labelHash = comp.P
                val labelLocals = comp.n()
                val labelContent = y0.U_2.i(modifier)
                comp.Z()
                if (comp.O) {
                    comp.m(nodeFactory)
                } else {
                    comp.k0()
                }
                T.q_2.K(comp, setMeasurePolicy, labelPolicy)
                T.q_2.K(comp, setLocals, labelLocals)
                if (comp.O || comp.L() != labelHash) {
                    p.D_2.t(labelHash, comp, labelHash, setHash)
                }
                p.D_2.u(0, labelContent, T.u0_2(comp), comp, 2058660585)
                val labelText = j.a_2.J(comp, 2131755042)
                val labelSize = J3.a_2.A(10)
                K2_2.b(labelText, null, ReferScreen.labelColor, labelSize, null, titleWeight, null, J3.a_2.A(1), null, null, 0L, 0, false, 0, 0, null,
                        null, comp, 12782976, 0, 130898)
                J3.a_2.b(comp, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                val titleState = soundTitleState
                // The state value must be a String. The same state object is passed to
                // SpinActionHandler below, so the handler and the displayed code share one source.
                val codeText = titleState.getValue() as String
                val codeSize = J3.a_2.A(26)
                val codeWeight = N0.k.j
                val highlightColor = ReferScreen.highlightColor
                K2_2.b(codeText, null, highlightColor, codeSize, null, codeWeight, null, J3.a_2.A(3), null, null, 0L, 0, false, 0, 0, null,
                        null, comp, 12782976, 0, 130898)
                // This closing sequence ends the label column. It is the same four-call pattern
                // that ends the outer column at the bottom of this branch, and it must stay
                // matched to the opening steps.
                comp.r(false)
                comp.r(true)
                comp.r(false)
                comp.r(false)
                val sndPos = soundIndex
                val ctx = appContext
                val pool = soundPool
                // The icon button's background uses the same circleShape as the icon box, and its
                // action is a SpinActionHandler built with soundIndex, the context, the pool and
                // the code state.
                R.q0_2.d(SpinActionHandler(sndPos, ctx, pool, titleState, 7),
                        androidx.compose.foundation.a_2.b(modifier, l0.s_2.c(0.1f, highlightColor), circleShape), false, null, null,
                        ComposableSingletons.iconButtonContent, comp, 196608, 28)
                // The two p.D_2.w calls follow the row content and the panel content, in that
                // order, matching the order in which they were opened.
                p.D_2.w(comp, false, true, false, false)
                p.D_2.w(comp, false, true, false, false)

                // This uses the same c_2.d call as the spacers, here with 50f, on a chain that
                // also uses padding.
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(a7.e_2.l(modifier, padding, comp, modifier, 1.0f), 50f)
                val buttonColors = R.S_2.a(primaryColor, 0L, 0L, 0L, comp, 14)
                val buttonShape = K.e_2.b(12f)
                val link = referralLink
                // Only this button receives referralLink, via ActionLambda, together with the
                // sound index, context and pool.
                R.q0_2.a(ActionLambda(sndPos, ctx, pool, link), buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                        ComposableSingletons.buttonContent, comp, 805306416, 484)
                // This final sequence ends the outer column opened at the top of variant 0.
                comp.r(false)
                comp.r(true)
                comp.r(false)
                comp.r(false)
                return Unit
            }
            else -> {
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // This is the same skip test as in variant 0, so a changed value of 16 with D()
                // true draws nothing.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as T.p_2
                    if (skipComposer.D()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val cardWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                val cornerRadius = 24f
                // The shadow and the card both use K.e_2.b(cornerRadius), so their outlines stay
                // the same. Change cornerRadius rather than only one of the two shapes.
                val shadowShape = K.e_2.b(cornerRadius)
                val primaryColor = ReferScreen.primaryColor
                val shadowModifier = J3.a_2.U(cardWidth, 20f, shadowShape, 0L, l0.s_2.c(0.3f, primaryColor), 12)
                val cardShape = K.e_2.b(cornerRadius)
                val cardColors = R.q0_2.n(ReferScreen.cardColor, composer, 6)
                // The border gradient runs from primaryColor to l0.s_2.h, between k0.b_2.b and
                // k0.b_2.c, and is drawn 1f wide.
                val startColor = l0.s_2(primaryColor)
                val endColor = l0.s_2.h
                val gradientColors = listOf(startColor, l0.s_2(endColor))
                val gradientStart = k0.b_2.b
                val gradientEnd = k0.b_2.c
                val gradient = l0.B_2(gradientColors, gradientStart, gradientEnd, 0)
                val border = z.q_2(1f, gradient)
                // A new variant 0 instance with the same fields is created on every call. That way
                // the body always reads the same states, context, pool and link as the outer card.
                R.q0_2.b(shadowModifier, cardShape, cardColors, null, border,
                        b0.f_2.b(composer, 745123444, ReferCardContent(referSettingsState, soundTitleState, soundIndex, appContext, soundPool, referralLink, 0)),
                        composer, 221184, 8)
                return Unit
            }
        }
    }
}
