/*
 * Draws the scratch-card screen as a three-argument composable lambda: padding values, a composer
 * and change flags. It nests a padded gradient box, a column, a header row with a back button and
 * headings, and a centered card with a glow behind it. A claim section below the card animates in
 * only while the game state is "claimable". The card body and the claim section are built as
 * separate content objects that receive this class's shared state holders, so writes made by
 * either of them are seen here on the next recomposition. Each layout container follows the same
 * sequence of composer calls, and each is closed by later D_2.w or r calls in matching order.
 */
package app.scratchcard

import D.Z_2
import D.g0_2
import D.y_2

import R.K2_2
import R.q0_2

import T.X_2
import T.*
import T.u0_2

import android.app.Activity
import android.content.Context
import android.media.SoundPool

import app.security.SessionActions as ClaimCallback

import common.LayoutHelpers
import common.SoundClickAction

import java.util.Locale

import kotlin.jvm.internal.Lambda

import l0.B_2
import l0.G_2

import app.compat.H0_2

import p.D_2

import x.u_2

import y0.U_2

/**
 * The constructor carries every state holder and setting needed by the nested ScratchCardContent
 * and ClaimSectionContent objects. Most are only passed through; only `gameState`, `title`,
 * `remainingCount` and the sound and back-click values are read directly here.
 */
class ScratchCardContent2(
    val title: String,
    val onScratched: e9.a_2,
    val soundId: Int,
    val context: Context,
    val soundPool: SoundPool,
    val remainingCount: Int,
    val gameState: Y_2<Any?>,
    val bannerState: B_2,
    val isProcessing: Y_2<Any?>,
    val winLabel: Y_2<Any?>,
    val rewardValue: Y_2<Any?>,
    val activity: Activity?,
    val path: G_2,
    val claimToken: Y_2<Any?>,
    val interstitialInterval: X_2,
    val scratchCount: X_2,
    val pathCounter: X_2,
    val padding: Int,
    val offset: Int,
    val interstitialCount: Int,
    val revealProgress: X_2,
    val rewardAmount: Double,
    val claimSoundId: Int,
    val onClaim: ClaimCallback,
    val isAdLoading: Y_2<Any?>,
    val totalScratchesSession: X_2,
    val bannerRefresh: X_2
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three parameters arrive untyped and are cast: p1 to the padding values, p2 to the
     * composer, and p3 to an Int of change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as Z_2
        val composer = p2 as T.l_2
        var dirty = (p3 as Number).toInt()
        // When the low three bits of the flags are zero, they are filled with 4 or 2, depending on
        // what f(paddingValues) returns. Example: p3 = 16 with f returning false gives 18, which
        // matches the 0x5b test below, so D() then decides whether to skip.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if ((composer as T.p_2).f(paddingValues)) 4 else 2)
        }
        // Skip when the composer reports nothing changed
        if ((dirty and 0x5b) == 18 && (composer as T.p_2).D()) {
            composer.Q()
        } else {
            // This base modifier is the starting point for every child below that does not need
            // the padded background.
            val modifier = f0.k.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues)
            val gradientStart = ScratchCardTheme.gradientStart
            val startColor = l0.s_2(gradientStart)
            val endColorValue = l0.s_2.b
            // The gradient runs from the theme's start color to `endColorValue` and is applied to
            // the padded modifier, so it fills only the area inside the incoming padding.
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                paddedModifier,
                androidx.work.m_2.s(R8.r_2.b0(arrayOf(startColor, l0.s_2(endColorValue)))), null, 6
            )
            // The same 16f is used for the inner padding here and for the spacer after the back
            // button.
            val spacing = 16f
            val contentModifier = androidx.compose.foundation.layout.a_2.j(backgroundModifier, spacing)
            val composerImpl = composer as T.p_2

            // Outer box
            composerImpl.W(733328855)
            // Every container below repeats these steps in this order: open groups with W, build a
            // policy, read the key P and the locals, call Z, then either create the node with m or
            // call k0 depending on O. After that it applies the policy and locals and refreshes
            // the composite key.
            val boxPolicy = D.q_2.c(f0.b_2.b, false, composerImpl)
            composerImpl.W(-1323940314)
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.n()
            val nodeFactory = A0.i_2.b
            val boxContent = U_2.i(contentModifier)
            composerImpl.Z()
            // O selects node creation with the shared factory; otherwise k0 is called.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = A0.i_2.e
            T.q_2.K(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocals = A0.i_2.d
            T.q_2.K(composerImpl, setLocals, boxLocals)
            val setCompositeKey = A0.i_2.f
            // The key is rewritten when O is set or when L() differs from the key captured earlier
            // for this container.
            if (composerImpl.O || composerImpl.L() != boxKey) {
                D_2.t(boxKey, composerImpl, boxKey, setCompositeKey)
            }
            D_2.u(0, boxContent, u0_2(composerImpl), composerImpl, 2058660585)

            // Main column
            val columnAlignment = f0.b_2.n
            // The main column stacks the header, the card and the claim section using one
            // arrangement, which the text column reuses later.
            composerImpl.W(-483455358)
            val columnArrangement = D.i_2.c
            val columnPolicy = y_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnContent = U_2.i(modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, columnPolicy)
            T.q_2.K(composerImpl, setLocals, columnLocals)
            if (composerImpl.O || composerImpl.L() != columnKey) {
                D_2.t(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            D_2.u(0, columnContent, u0_2(composerImpl), composerImpl, 2058660585)

            // Header row
            val rowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                0.0f, 8f, 0.0f, 0.0f, 13
            )
            // The header row fills the full width, with 8f applied through the padding call built
            // just above.
            val rowAlignment = f0.b_2.k
            composerImpl.W(693286680)
            val rowPolicy = g0_2.a(D.i_2.a, rowAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowContent = U_2.i(rowModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, rowPolicy)
            T.q_2.K(composerImpl, setLocals, rowLocals)
            if (composerImpl.O || composerImpl.L() != rowKey) {
                D_2.t(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            // The row's content lambda is invoked directly and group 2058660585 is opened
            // afterwards, while other containers open it inside D_2.u.
            rowContent.invoke(u0_2(composerImpl), composerImpl, 0)
            composerImpl.W(2058660585)
            // The back button's click wraps `onScratched` together with the sound id, context and
            // SoundPool.
            val backClick = SoundClickAction(onScratched, soundId, context, soundPool)
            val baseColor = l0.s_2.d
            val faintColor = l0.s_2.c(0.05f, baseColor)
            val roundShape = K.e_2.a
            q0_2.d(
                backClick,
                H0_2.D(androidx.compose.foundation.a_2.b(modifier, faintColor, roundShape), 1f, l0.s_2.c(0.1f, baseColor), roundShape),
                false, null, null, ScratchCardComposables.iconContent, composerImpl, 196608, 28
            )
            // Adds a spacer of `spacing` width and opens group -483455358 for the heading column
            // that follows.
            LayoutHelpers.spacerAndGroup(modifier, spacing, composerImpl, -483455358)

            // Heading texts
            val textColumnPolicy = y_2.a(columnArrangement, f0.b_2.m, composerImpl)
            composerImpl.W(-1323940314)
            val textColumnKey = composerImpl.P
            val textColumnLocals = composerImpl.n()
            val textColumnContent = U_2.i(modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, textColumnPolicy)
            T.q_2.K(composerImpl, setLocals, textColumnLocals)
            if (composerImpl.O || composerImpl.L() != textColumnKey) {
                D_2.t(textColumnKey, composerImpl, textColumnKey, setCompositeKey)
            }
            D_2.u(0, textColumnContent, u0_2(composerImpl), composerImpl, 2058660585)
            // The heading and the subtitle are read from string resources by numeric id, and
            // `remainingCount` is passed as the subtitle's format argument.
            val heading = j.a_2.J(composerImpl, 2131755766)
            val accentColor = ScratchCardTheme.accentColor
            val boldWeight = N0.k.j
            K2_2.b(
                heading, null, accentColor, J3.a_2.A(18), null, boldWeight, null, J3.a_2.A(2), null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 12782976, 0, 130898
            )
            K2_2.b(
                j.a_2.I(2131755096, arrayOf<Any>(remainingCount), composerImpl), null, ScratchCardTheme.subtitleColor, J3.a_2.A(12), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058
            )
            D_2.w(composerImpl, false, true, false, false)
            J3.a_2.b(composerImpl, U2.a_2.x(1.0f))
            // Group 152538553 encloses the conditional title and is closed by r(false) below, so
            // the group exists whether or not the title is drawn.
            composerImpl.W(152538553)
            // The cast requires `gameState` to hold a String; the title is hidden only while the
            // state is exactly "scratching".
            val isScratching = (gameState.value as String) == "scratching"
            if (!isScratching) {
                // Locale.ROOT makes the uppercase conversion independent of the device's locale.
                val upperTitle = title.uppercase(Locale.ROOT)
                K2_2.b(
                    upperTitle, null, ScratchCardTheme.titleColor, J3.a_2.A(12), null, boldWeight, null, J3.a_2.A(1), null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 12782976, 0, 130898
                )
            }
            D_2.w(composerImpl, false, false, true, false)
            composerImpl.r(false)
            val sectionSpacing = 40f
            // The same 40f gap is placed above the card here and below it again after the card box
            // closes.
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))

            // Card box
            val centerAlignment = f0.b_2.f
            composerImpl.W(733328855)
            val cardBoxPolicy = D.q_2.c(centerAlignment, false, composerImpl)
            composerImpl.W(-1323940314)
            val cardBoxKey = composerImpl.P
            val cardBoxLocals = composerImpl.n()
            val cardBoxContent = U_2.i(modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, cardBoxPolicy)
            T.q_2.K(composerImpl, setLocals, cardBoxLocals)
            if (composerImpl.O || composerImpl.L() != cardBoxKey) {
                D_2.t(cardBoxKey, composerImpl, cardBoxKey, setCompositeKey)
            }
            D_2.u(0, cardBoxContent, u0_2(composerImpl), composerImpl, 2058660585)
            // The glow is sized with 310f and the card with 300f. The glow is emitted first in the
            // center-aligned box, so it sits behind the card and extends 10f past it.
            val glowModifier = androidx.compose.foundation.layout.c_2.i(modifier, 310f)
            val glowColor = l0.s_2.c(0.15f, accentColor)
            val glowStart = l0.s_2(glowColor)
            val clearColor = l0.s_2.h
            D.q_2.a(
                androidx.compose.foundation.a_2.a(
                    glowModifier,
                    androidx.work.m_2.p(R8.r_2.b0(arrayOf(glowStart, l0.s_2(clearColor)))), roundShape, 4
                ),
                composerImpl, 0
            )
            val cardModifier = androidx.compose.foundation.layout.c_2.i(modifier, 300f)
            val cardShape = K.e_2.b(32f)
            val cardColors = q0_2.n(ScratchCardTheme.cardColor, composerImpl, 6)
            // The border brush goes accent, end color, accent, so both ends of the gradient share
            // the accent color.
            val borderBrush = androidx.work.m_2.r(R8.r_2.b0(arrayOf(l0.s_2(accentColor), l0.s_2(endColorValue), l0.s_2(accentColor))))
            val cardBorder = z.q_2(2f, borderBrush)
            // The untyped holders are cast to typed ones here, so `gameState`, `winLabel` and
            // `claimToken` must hold Strings, `rewardValue` a Double and `isProcessing` a Boolean.
            // Otherwise, reading them inside the card content fails.
            q0_2.b(
                cardModifier, cardShape, cardColors, null, cardBorder,
                b0.f_2.b(
                    composerImpl, 863270171,
                    ScratchCardContent(
                        bannerState, gameState as T.Y_2<String>, rewardValue as T.Y_2<Double>, winLabel as T.Y_2<String>, isProcessing as T.Y_2<Boolean>, remainingCount, context, title, soundId, soundPool,
                        activity, path, claimToken as T.Y_2<String>, interstitialInterval, scratchCount, pathCounter, padding, offset, interstitialCount, revealProgress
                    )
                ),
                composerImpl, 221190, 8
            )
            D_2.w(composerImpl, false, true, false, false)
            J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))

            // Claim section is shown only in the claimable state
            val isClaimable = (gameState.value as String) == "claimable"
            // Only an enter transition is supplied; the exit slot is passed as null.
            val enterTransition = u_2.c(null, 0.0f, 7).a(u_2.a(null, 3))
            // The claim section receives the same claim-side holders that ResultRunnable's state-0
            // constructor takes: the claim callback, ad-loading flag, session total, banner
            // counter, interval and game state.
            androidx.compose.animation.a_2.b(
                isClaimable, null, enterTransition, null, null,
                b0.f_2.b(
                    composerImpl, 915809595,
                    ClaimSectionContent(
                        rewardAmount, isProcessing, rewardValue, soundId, context, soundPool, claimSoundId, claimToken,
                        activity, onClaim, isAdLoading, totalScratchesSession, bannerRefresh, interstitialInterval, gameState
                    )
                ),
                composerImpl, 1575942
            )
            // These two calls, together with the one after the card, close the containers opened
            // earlier in the order they were opened.
            D_2.w(composerImpl, false, true, false, false)
            D_2.w(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
