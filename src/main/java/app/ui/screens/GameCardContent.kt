/*
 * Builds either a scroll modifier or the body of one game card, depending on kind. With kind 0 it
 * reads the layout direction and the orientation held by a B0_2. It then returns the result of a
 * gestures call, keeping its callback, scrollable and wrapper in composer slots between passes.
 * With any other kind it lays out a column: an image area with the thumbnail, a gradient, a
 * selected overlay or an unselected badge, and a reward tag. Below come the title, a row with time
 * and daily usage, and a full-width button. isSelected feeds the kind 0 gesture flag and, in the
 * card, colors, button state and the cached click lambda.
 */
package app.ui.screens

import A.L0_2
import T.*
import A.M0_2
import L.B0_2
import L.y0_2
import R.K2_2
import coil.compose.SingletonAsyncImageKt
import com.welvavia.cashrank.model.IxleRex
import java.util.Locale

/**
 * kind picks the branch in invoke. content must be a B0_2 when kind is 0 and an IxleRex otherwise.
 * interaction must be a C.l_2 for kind 0 and an h7.s_2 otherwise. Each branch casts them with as,
 * so a wrong type throws ClassCastException.
 */
class GameCardContent(val kind: Int, val content: Any, val interaction: Any, val isSelected: Boolean) : e9.f_2 {

    /**
     * p2 is cast to T.l_2 and then to T.p_2 in both branches, and p3 to Number. Kind 0 returns the
     * gestures result, while the card branch returns Q8.y_2.a whether it draws or skips.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any? {
        // Every value read from composer.L() is compared by identity with emptySlot to tell an
        // unfilled slot from a stored one, so each cache below is filled on its first pass.
        val emptySlot = T.k.a
        when (this.kind) {
            // kind 0: scroll modifier built from the content's position and orientation
            0 -> {
                val modifier = p1 as f0.n_2
                val rawComposer = p2 as T.l_2
                (p3 as Number).toInt()
                val composer = rawComposer as T.p_2
                // Each composer.W in this branch is paired with one later composer.r(false), in
                // nested order, and this outer one is matched by the last r call just before
                // return.
                composer.W(805428266)
                // rtlFlag is 1 only when composer.k(B0.v0_2.k) equals U0.l_2.Rtl; any other value
                // gives 0.
                val rtlFlag = if (composer.k(B0.v0_2.k) == U0.l_2.Rtl) 1 else 0
                // position keys both the callback cache and the wrapper cache, and its e value is
                // read twice: once for verticalOrLtr and once as the orientation argument of the
                // gestures call.
                val position = this.content as B0_2

                // verticalOrLtr is true for a vertical orientation in either direction and for a
                // horizontal one when rtlFlag is 0. For example, Horizontal with Rtl gives false,
                // and Horizontal with Ltr gives true.
                val verticalOrLtr = (position.e.getValue() as A.n0_2) == A.n0_2.Vertical || rtlFlag == 0
                composer.W(1235672980)
                // A.K_2(position, 19) is rebuilt only when composer.f(position) returns true or
                // the slot is empty; otherwise the stored callback object is reused unchanged.
                val positionChanged = composer.f(position)
                var cachedCallback = composer.L()
                if (positionChanged || cachedCallback === emptySlot) {
                    cachedCallback = A.K_2(position, 19)
                    composer.h0(cachedCallback)
                }
                val callback = cachedCallback as e9.c_2
                composer.r(false)
                // This group spans both callbackState and the scrollable cache. It is matched by
                // the second of the two back-to-back composer.r(false) calls that follow the
                // cache.
                composer.W(-180460798)
                val callbackState = T.q_2.G(callback, composer)
                composer.W(-492369756)
                var cachedScrollable = composer.L()
                // The scrollable is built only when its slot is empty and is kept even when
                // position changes. Its M0_2 handler is given callbackState rather than callback
                // itself.
                if (cachedScrollable === emptySlot) {
                    val deltaHandler = M0_2(callbackState, 0)
                    val defaultScrollable = A.B_2(deltaHandler)
                    composer.h0(defaultScrollable)
                    cachedScrollable = defaultScrollable
                }
                composer.r(false)
                val scrollableState = cachedScrollable as L0_2
                composer.r(false)
                composer.W(511388516)
                // The non-short-circuit or runs both composer.f calls on every pass. The y0_2
                // wrapper is rebuilt when either call returns true or the slot is empty.
                val stateChanged = composer.f(scrollableState) or composer.f(position)
                var cachedWrapper = composer.L()
                if (stateChanged || cachedWrapper === emptySlot) {
                    cachedWrapper = y0_2(scrollableState, position)
                    composer.h0(cachedWrapper)
                }
                composer.r(false)
                val wrappedState = cachedWrapper as y0_2

                // The fifth argument is true only when isSelected is set and position.b.h() is not
                // 0.0f, so isSelected with h() equal to 0.0f passes false. The sixth argument is
                // verticalOrLtr, and the last is interaction cast to C.l_2.
                val result = androidx.compose.foundation.gestures.a_2.c(f0.k.b, wrappedState, position.e.getValue() as A.n0_2,
                    null, this.isSelected && position.b.h() != 0.0f, verticalOrLtr, null, this.interaction as C.l_2
                )
                composer.r(false)
                return result
            }
            // other kinds: body of a game card
            else -> {
                val cardScope = p1 as D.z_2
                val rawComposer = p2 as T.l_2
                val flags = (p3 as Number).toInt()
                val composer = rawComposer as T.p_2
                // The body is skipped only when flags masked with 0x51 equal 16 and composer.D()
                // returns true; then composer.Q() is the only call made. For example, flags 16
                // gives 16 and can skip, while flags 17 gives 17 and always draws.
                if ((flags and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifierBase = f0.k.b
                    val fillMax = androidx.compose.foundation.layout.c_2.c
                    // Each nested layout repeats one order. First comes a policy from D.y_2.a,
                    // D.q_2.c or D.g0_2.a, then composer.P, composer.n() and composer.Z(). Next is
                    // composer.m(nodeFactory) when composer.O is set, or composer.k0() otherwise,
                    // followed by two T.q_2.K writes. The setKeyHash call is made only when
                    // composer.O is set or the slot differs from the key, and then the children
                    // follow.
                    composer.W(-483455358)
                    val columnArrangement = D.i_2.c
                    val startAlignment = f0.b_2.m
                    val columnPolicy = D.y_2.a(columnArrangement, startAlignment, composer)
                    composer.W(-1323940314)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val nodeFactory = A0.i_2.b
                    val columnContent = y0.U_2.i(fillMax)
                    composer.Z()
                    if (composer.O) composer.m(nodeFactory) else composer.k0()
                    val setPolicy = A0.i_2.e
                    T.q_2.K(composer, setPolicy, columnPolicy)
                    val setLocals = A0.i_2.d
                    T.q_2.K(composer, setLocals, columnLocals)
                    val setKeyHash = A0.i_2.f
                    if (composer.O || composer.L() != columnKey) {
                        p.D_2.t(columnKey, composer, columnKey, setKeyHash)
                    }
                    // The outer column's children come from columnContent through p.D_2.u. The
                    // same key, 2058660585, is passed for every layout built this way.
                    p.D_2.u(0, columnContent, T.u0_2(composer), composer, 2058660585)
                    // The image area passes modifierBase through c_2.b with 1.0f and then U2.a_2.y
                    // with 1.3f. boxAlignment from the next lines is reused later by the reward
                    // tag box.
                    val imageAreaModifier = U2.a_2.y(androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0f), 1.3f)
                    composer.W(733328855)
                    val boxAlignment = f0.b_2.b
                    val imageBoxPolicy = D.q_2.c(boxAlignment, false, composer)
                    composer.W(-1323940314)
                    val imageBoxKey = composer.P
                    val imageBoxLocals = composer.n()
                    val imageBoxContent = y0.U_2.i(imageAreaModifier)
                    composer.Z()
                    if (composer.O) composer.m(nodeFactory) else composer.k0()
                    T.q_2.K(composer, setPolicy, imageBoxPolicy)
                    T.q_2.K(composer, setLocals, imageBoxLocals)
                    if (composer.O || composer.L() != imageBoxKey) {
                        p.D_2.t(imageBoxKey, composer, imageBoxKey, setKeyHash)
                    }
                    p.D_2.u(0, imageBoxContent, T.u0_2(composer), composer, 2058660585)
                    // boxScope supplies align for the badge and the reward tag, placing them in
                    // this image box at centerAlignment and f0.b_2.d.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // content must be an IxleRex for every kind except 0. Otherwise this cast
                    // throws.
                    val game = this.content as IxleRex
                    // The coil AsyncImage call takes game.thumbnail as its model, game.title as
                    // its content description, and fillMax as its modifier.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        game.thumbnail, game.title, fillMax, null, null,
                        null, y0.i_2.a, 0.0f, null, 0, false, null, composer, 1573248, 0, 4024
                    )
                    // The gradient has two stops: gradientStart, then baseColor passed through
                    // l0.s_2.c with 0.9f. D.q_2.a emits it over fillMax after the image, in the
                    // same box.
                    val gradientStartValue = l0.s_2.h
                    val gradientStart = l0.s_2(gradientStartValue)
                    val baseColor = l0.s_2.b
                    val gradientEndValue = l0.s_2.c(0.9f, baseColor)
                    D.q_2.a(
                        androidx.compose.foundation.a_2.a(
                            fillMax,
                            androidx.work.m_2.s(R8.r_2.b0(arrayOf(gradientStart, l0.s_2(gradientEndValue)))), null, 6
                        ), composer, 6
                    )
                    val centerAlignment = f0.b_2.f

                    // Only one of two center pieces is emitted: a selected overlay with an icon
                    // and text, or an unselected 40f badge with a 20f icon. Each side opens a
                    // group with its own composer.W key and ends it with composer.r(false) before
                    // the shared reward code resumes.
                    if (this.isSelected) {
                        composer.W(2064111118)
                        // The overlay applies l0.s_2.c at 0.7f on baseColor over fillMax, shaped
                        // by l0.I_2.a, and centers a column using centerHorizontal.
                        val overlayModifier = androidx.compose.foundation.a_2.b(fillMax, l0.s_2.c(0.7f, baseColor), l0.I_2.a)
                        composer.W(733328855)
                        val overlayPolicy = D.q_2.c(centerAlignment, false, composer)
                        composer.W(-1323940314)
                        val overlayKey = composer.P
                        val overlayLocals = composer.n()
                        val overlayContent = y0.U_2.i(overlayModifier)
                        composer.Z()
                        if (composer.O) composer.m(nodeFactory) else composer.k0()
                        T.q_2.K(composer, setPolicy, overlayPolicy)
                        T.q_2.K(composer, setLocals, overlayLocals)
                        if (composer.O || composer.L() != overlayKey) {
                            p.D_2.t(overlayKey, composer, overlayKey, setKeyHash)
                        }
                        p.D_2.u(0, overlayContent, T.u0_2(composer), composer, 2058660585)
                        val centerHorizontal = f0.b_2.n
                        composer.W(-483455358)
                        val overlayColumnPolicy = D.y_2.a(columnArrangement, centerHorizontal, composer)
                        composer.W(-1323940314)
                        val overlayColumnKey = composer.P
                        val overlayColumnLocals = composer.n()
                        val overlayColumnContent = y0.U_2.i(modifierBase)
                        composer.Z()
                        if (composer.O) composer.m(nodeFactory) else composer.k0()
                        T.q_2.K(composer, setPolicy, overlayColumnPolicy)
                        T.q_2.K(composer, setLocals, overlayColumnLocals)
                        if (composer.O || composer.L() != overlayColumnKey) {
                            p.D_2.t(overlayColumnKey, composer, overlayColumnKey, setKeyHash)
                        }
                        // The overlay column and the badge call their content with invoke and a
                        // separate composer.W(2058660585). The other layouts pass that key to
                        // p.D_2.u instead.
                        overlayColumnContent.invoke(T.u0_2(composer), composer, Integer.valueOf(0))
                        composer.W(2058660585)
                        val overlayIcon = a.a_2.v()
                        val overlayTint = h7.v_2.b
                        // The icon and the text both use overlayTint, h7.v_2.b. The icon is sized
                        // through c_2.i with 32f.
                        R.E0_2.b(overlayIcon, null, androidx.compose.foundation.layout.c_2.i(modifierBase, 32f), overlayTint, composer, 3504, 0)
                        // overlayText comes from a7.e_2.p, which also receives modifierBase with
                        // 4f and a resource id. It is drawn at J3.a_2.A(12) with overlayWeight,
                        // and J3.a_2.A(2) fills a later slot.
                        val overlayText = a7.e_2.p(modifierBase, 4f, composer, 2131755242, composer)
                        val overlayWeight = N0.k.j
                        K2_2.b(
                            overlayText, null, overlayTint, J3.a_2.A(12),
                            null, overlayWeight, null, J3.a_2.A(2), null, null, 0L, 0, false, 0,
                            0, null, null, composer, 12782976, 0, 130898
                        )
                        // These two p.D_2.w calls follow the overlay column and then the overlay
                        // box, pairing with the two layouts opened in this branch.
                        p.D_2.w(composer, false, true, false, false)
                        p.D_2.w(composer, false, true, false, false)
                        composer.r(false)
                    } else {
                        composer.W(2064111899)
                        // The badge is aligned to centerAlignment through boxScope and sized with
                        // 40f. Its background is l0.s_2.c at 0.5f on baseColor in circleShape. It
                        // then goes to app.compat.H0_2.D with 1f, badgeTint and the same shape.
                        val badgeSizeModifier = androidx.compose.foundation.layout.c_2.i(boxScope.align(modifierBase, centerAlignment), 40f)
                        val badgeBackground = l0.s_2.c(0.5f, baseColor)
                        val circleShape = K.e_2.a
                        val badgeBackgroundModifier = androidx.compose.foundation.a_2.b(badgeSizeModifier, badgeBackground, circleShape)
                        val badgeTint = h7.v_2.c
                        val badgeModifier = app.compat.H0_2.D(badgeBackgroundModifier, 1f, badgeTint, circleShape)
                        composer.W(733328855)
                        val badgePolicy = D.q_2.c(centerAlignment, false, composer)
                        composer.W(-1323940314)
                        val badgeKey = composer.P
                        val badgeLocals = composer.n()
                        val badgeContent = y0.U_2.i(badgeModifier)
                        composer.Z()
                        if (composer.O) composer.m(nodeFactory) else composer.k0()
                        T.q_2.K(composer, setPolicy, badgePolicy)
                        T.q_2.K(composer, setLocals, badgeLocals)
                        if (composer.O || composer.L() != badgeKey) {
                            p.D_2.t(badgeKey, composer, badgeKey, setKeyHash)
                        }
                        badgeContent.invoke(T.u0_2(composer), composer, Integer.valueOf(0))
                        composer.W(2058660585)
                        // The g9.a_2.B() icon is sized 20f and tinted with badgeTint, the same
                        // h7.v_2.c passed to H0_2.D for the badge.
                        R.E0_2.b(g9.a_2.B(), null, androidx.compose.foundation.layout.c_2.i(modifierBase, 20f), badgeTint, composer, 3504, 0)
                        // A single p.D_2.w here pairs with the one badge box, while the selected
                        // branch needs two.
                        p.D_2.w(composer, false, true, false, false)
                        composer.r(false)
                    }
                    // The tag sits at f0.b_2.d inside the image box and is padded by smallSpacing.
                    // rewardCorner serves both as the corner value of its shape and as the first
                    // value passed with 3f to a_2.k.
                    val rewardAlignedModifier = boxScope.align(modifierBase, f0.b_2.d)
                    val smallSpacing = 8f
                    val rewardPaddedModifier = androidx.compose.foundation.layout.a_2.j(rewardAlignedModifier, smallSpacing)
                    // Selection switches the tag background from h7.v_2.c to l0.s_2.c, while the
                    // text stays baseColor in both states.
                    val rewardBackground = if (this.isSelected) l0.s_2.c else h7.v_2.c
                    val rewardCorner = 6f
                    val rewardModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(rewardPaddedModifier, rewardBackground, K.e_2.b(rewardCorner)), rewardCorner, 3f)
                    composer.W(733328855)
                    val rewardPolicy = D.q_2.c(boxAlignment, false, composer)
                    composer.W(-1323940314)
                    val rewardKey = composer.P
                    val rewardLocals = composer.n()
                    val rewardContent = y0.U_2.i(rewardModifier)
                    composer.Z()
                    if (composer.O) composer.m(nodeFactory) else composer.k0()
                    T.q_2.K(composer, setPolicy, rewardPolicy)
                    T.q_2.K(composer, setLocals, rewardLocals)
                    if (composer.O || composer.L() != rewardKey) {
                        p.D_2.t(rewardKey, composer, rewardKey, setKeyHash)
                    }
                    p.D_2.u(0, rewardContent, T.u0_2(composer), composer, 2058660585)
                    // A plus sign is prepended to the raw value, so a reward_value of 50 shows as
                    // "+50".
                    val rewardText = "+" + game.reward_value
                    val rewardFontSize = J3.a_2.A(10)
                    val boldWeight = N0.k.j
                    K2_2.b(
                        rewardText, null, baseColor, rewardFontSize,
                        null, boldWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // These two p.D_2.w calls follow the reward box and then the image box, in
                    // reverse order of opening.
                    p.D_2.w(composer, false, true, false, false)
                    p.D_2.w(composer, false, true, false, false)
                    // The info column takes U2.a_2.y with 0.9f and infoSize padding, and uses
                    // spreadArrangement with startAlignment. Its children are the details column
                    // and then the button.
                    val infoWidthModifier = U2.a_2.y(modifierBase, 0.9f)
                    val infoSize = 10f
                    val infoModifier = androidx.compose.foundation.layout.a_2.j(infoWidthModifier, infoSize)
                    val spreadArrangement = D.i_2.f
                    composer.W(-483455358)
                    val infoPolicy = D.y_2.a(spreadArrangement, startAlignment, composer)
                    composer.W(-1323940314)
                    val infoKey = composer.P
                    val infoLocals = composer.n()
                    val infoContent = y0.U_2.i(infoModifier)
                    composer.Z()
                    if (composer.O) composer.m(nodeFactory) else composer.k0()
                    T.q_2.K(composer, setPolicy, infoPolicy)
                    T.q_2.K(composer, setLocals, infoLocals)
                    if (composer.O || composer.L() != infoKey) {
                        p.D_2.t(infoKey, composer, infoKey, setKeyHash)
                    }
                    p.D_2.u(0, infoContent, T.u0_2(composer), composer, 2058660585)
                    composer.W(-483455358)
                    val detailsPolicy = D.y_2.a(columnArrangement, startAlignment, composer)
                    composer.W(-1323940314)
                    val detailsKey = composer.P
                    val detailsLocals = composer.n()
                    val detailsContent = y0.U_2.i(modifierBase)
                    composer.Z()
                    if (composer.O) composer.m(nodeFactory) else composer.k0()
                    T.q_2.K(composer, setPolicy, detailsPolicy)
                    T.q_2.K(composer, setLocals, detailsLocals)
                    if (composer.O || composer.L() != detailsKey) {
                        p.D_2.t(detailsKey, composer, detailsKey, setKeyHash)
                    }
                    p.D_2.u(0, detailsContent, T.u0_2(composer), composer, 2058660585)
                    // Locale.ROOT keeps case mapping the same on every device: "quiz" becomes
                    // "QUIZ" even under a Turkish default locale, which would otherwise map i to a
                    // dotted capital I.
                    val title = game.title.uppercase(Locale.ROOT)
                    // The title color is l0.s_2.c when selected and l0.s_2.d otherwise, at
                    // J3.a_2.A(12) with boldWeight.
                    K2_2.b(
                        title, null, if (this.isSelected) l0.s_2.c else l0.s_2.d,
                        J3.a_2.A(12), null, boldWeight, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, null, composer, 199680, 3120, 120786
                    )
                    // J3.a_2.b emits modifierBase passed through c_2.d with 4f, placed between the
                    // title and the row.
                    J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, 4f))
                    val rowAlignment = f0.b_2.k
                    composer.W(693286680)
                    // The row uses D.i_2.a and f0.b_2.k. It holds the time icon and text, a
                    // smallSpacing gap, and then the limit icon and count.
                    val rowPolicy = D.g0_2.a(D.i_2.a, rowAlignment, composer)
                    composer.W(-1323940314)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowContent = y0.U_2.i(modifierBase)
                    composer.Z()
                    if (composer.O) composer.m(nodeFactory) else composer.k0()
                    T.q_2.K(composer, setPolicy, rowPolicy)
                    T.q_2.K(composer, setLocals, rowLocals)
                    if (composer.O || composer.L() != rowKey) {
                        p.D_2.t(rowKey, composer, rowKey, setKeyHash)
                    }
                    rowContent.invoke(T.u0_2(composer), composer, Integer.valueOf(0))
                    composer.W(2058660585)
                    val timeIcon = A4.g_2.g0()
                    val timeTint = h7.v_2.e
                    // The time icon and the limit icon share infoSize, so both are sized 10f, and
                    // each is followed by an iconGap of 2f before its text.
                    R.E0_2.b(timeIcon, null, androidx.compose.foundation.layout.c_2.i(modifierBase, infoSize), timeTint, composer, 3504, 0)
                    val iconGap = 2f
                    J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierBase, iconGap))
                    // min_play_seconds is passed as the only format argument of the resource
                    // string, inserted as given with no conversion here.
                    val timeText = j.a_2.I(2131755745, arrayOf<Any?>(
                        game.min_play_seconds), composer)
                    val timeFontSize = J3.a_2.A(10)
                    val detailWeight = N0.k.h
                    K2_2.b(
                        timeText, null, timeTint, timeFontSize, null,
                        detailWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200064, 0, 131026
                    )
                    J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierBase, smallSpacing))
                    val limitIcon = a.b_2.F()
                    // limitTint and the count text both use h7.v_2.b when selected and h7.v_2.c
                    // otherwise, while the time icon and text always use h7.v_2.e.
                    val limitTint = if (this.isSelected) h7.v_2.b else h7.v_2.c
                    R.E0_2.b(limitIcon, null, androidx.compose.foundation.layout.c_2.i(modifierBase, infoSize), limitTint, composer, 432, 0)
                    J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierBase, iconGap))
                    // The count is printed raw as used_today over daily_limit: 3 and 5 give "3/5",
                    // and 6 and 5 give "6/5".
                    K2_2.b(
                        "${game.used_today}/${game.daily_limit}", null,
                        if (this.isSelected) h7.v_2.b else h7.v_2.c, J3.a_2.A(10),
                        null, detailWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199680, 0, 131026
                    )
                    // These two p.D_2.w calls follow the row and then the details column, so the
                    // button that comes next sits directly in the info column.
                    p.D_2.w(composer, false, true, false, false)
                    p.D_2.w(composer, false, true, false, false)
                    // The button modifier applies c_2.b with 1.0f and then c_2.d with 32f to
                    // modifierBase. Its shape takes smallSpacing as the corner value.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0f), 32f)
                    val buttonShape = K.e_2.b(smallSpacing)
                    val defaultButtonPadding = R.S_2.a
                    // The first color is l0.s_2.c at 0.1f on l0.s_2.d when selected, and h7.v_2.b
                    // otherwise. baseColor is the second color in both states.
                    val buttonColors = R.S_2.a(
                        if (this.isSelected) l0.s_2.c(0.1f, l0.s_2.d) else h7.v_2.b,
                        baseColor, 0L, 0L, composer, 12
                    )
                    val buttonEnabled = !this.isSelected
                    val noPadding = 0f
                    val buttonPadding = D.a0_2(noPadding, noPadding, noPadding, noPadding)
                    composer.W(2064114806)
                    // The non-short-circuit or runs both composer.g and composer.f on every pass.
                    // B0.v_2 is rebuilt when either returns true or the slot is empty, capturing
                    // the current isSelected and clickTarget.
                    val selectedChanged = composer.g(this.isSelected)
                    val clickTarget = this.interaction as h7.s_2
                    val clickChanged = selectedChanged or composer.f(clickTarget)
                    var cachedClick = composer.L()
                    if (clickChanged || cachedClick === emptySlot) {
                        cachedClick = B0.v_2(this.isSelected, clickTarget, 5)
                        composer.h0(cachedClick)
                    }
                    val onClick = cachedClick as () -> Unit
                    composer.r(false)
                    // buttonEnabled is the negation of isSelected. The content is built by
                    // b0.f_2.b around app.spin.Z_2(isSelected, 1), so it also depends on
                    // selection.
                    R.q0_2.a(
                        onClick, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, buttonPadding, null,
                        b0.f_2.b(composer, -786009187, app.spin.Z_2(this.isSelected, 1)), composer, 817889328, 352
                    )
                    // The last two p.D_2.w calls pair with the info column and then the outer
                    // column, the remaining layouts still unmatched.
                    p.D_2.w(composer, false, true, false, false)
                    p.D_2.w(composer, false, true, false, false)
                }
                // Q8.y_2.a is returned on both the skip path and the draw path of this branch.
                return Q8.y_2.a
            }
        }
    }
}
