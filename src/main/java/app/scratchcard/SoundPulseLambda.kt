/*
 * Implements one three-argument function object whose behaviour depends on the private kind field,
 * which is set by the public constructor used. The first public constructor stores kind 0 and puts
 * an Activity and an ActionHandler in the untyped host and callback slots. The second stores kind
 * 1 and puts two ParcelableSnapshotMutableDoubleState values in those slots. invoke casts host,
 * callback and items back to the type its branch expects, so each branch relies on the instance
 * having been built by the matching constructor. Kind 0 picks one of three button layouts from
 * count and threshold; kind 1 builds a gradient background, a balance card, a tab selector, and
 * then either withdraw content or an item list.
 */
package app.scratchcard

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.common.MultiStateContent
import app.common.SingleStateContent
import app.lists.ItemsContent
import app.main.ActionHandler
import app.tabs.TabSelectorContent
import app.widgets.PairStateContent
import app.withdraw.BalanceCardContent
import app.withdraw.WithdrawColors
import app.withdraw.WithdrawContent
import kotlin.jvm.internal.Lambda
import T.*

// Holds two composable lambdas: kind 0 draws the button column, kind 1 draws the padded screen body.
class SoundPulseLambda private constructor(
    val kind: Int,
    val threshold: Double,
    val count: T.Y_2<Any?>,
    val level: T.Y_2<Any?>,
    val index: Int,
    val context: Context,
    val soundPool: SoundPool,
    val repeatCount: Int,
    val playing: T.Y_2<Any?>,
    val host: Any,
    val callback: Any,
    val pulse: T.Y_2<Any?>,
    val step: T.X_2,
    val selection: T.X_2,
    val items: T.Y_2<Any?>,
    val extra: T.Y_2<Any?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Builds a kind 0 instance. activity and handler fill the host and callback slots. items
    // arrives as T.X_2 and is cast to T.Y_2 to fit the shared slot; the kind 0 branch of invoke
    // casts it back to T.X_2 before passing it to ScratchClickAction.
    constructor(
        threshold: Double,
        count: T.Y_2<Any?>,
        level: T.Y_2<Any?>,
        index: Int,
        context: Context,
        soundPool: SoundPool,
        repeatCount: Int,
        playing: T.Y_2<Any?>,
        activity: Activity,
        handler: ActionHandler,
        pulse: T.Y_2<Any?>,
        step: T.X_2,
        selection: T.X_2,
        items: T.X_2,
        extra: T.Y_2<Any?>
    ) : this(
        0, threshold, count, level, index, context, soundPool, repeatCount, playing, activity, handler, pulse,
        step, selection, items as T.Y_2<Any?>, extra
    )

    // Builds a kind 1 instance. Its parameter order differs from the private constructor, so the
    // arguments are rearranged here. hostState becomes host and is later read as the balance
    // state. callbackState becomes callback and is only used when tab 0 is showing.
    constructor(
        threshold: Double,
        hostState: ParcelableSnapshotMutableDoubleState,
        step: T.X_2,
        index: Int,
        context: Context,
        soundPool: SoundPool,
        selection: T.X_2,
        count: T.Y_2<Any?>,
        level: T.Y_2<Any?>,
        playing: T.Y_2<Any?>,
        pulse: T.Y_2<Any?>,
        callbackState: ParcelableSnapshotMutableDoubleState,
        extra: T.Y_2<Any?>,
        repeatCount: Int,
        items: T.Y_2<Any?>
    ) : this(
        1, threshold, count, level, index, context, soundPool, repeatCount, playing, hostState, callbackState,
        pulse, step, selection, items, extra
    )

    // scope is only read by kind 1, as the padding value, and changedArg is only read by kind 1.
    // Every path in both branches returns Unit.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as T.p_2
                val count = this.count
                // The button pulses while the count is at most half of the threshold (or no threshold is set).
                val pulsing = threshold == 0.0 || ScratchCardScreen.doubleValue(count) * 2 <= threshold
                val horizontalAlignment = f0.b_2.n
                val columnModifier = androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f)
                composer.W(-483455358)
                val measurePolicy = D.y_2.a(D.i_2.c, horizontalAlignment, composer)
                composer.W(-1323940314)
                val compoundKey = composer.P
                val localMap = composer.n()
                val nodeFactory = A0.i_2.b
                val columnContent = y0.U_2.i(columnModifier)
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                T.q_2.K(composer, A0.i_2.e, measurePolicy)
                T.q_2.K(composer, A0.i_2.d, localMap)
                val setCompositeKeyHash = A0.i_2.f
                if (composer.O || composer.L() != compoundKey) {
                    p.D_2.t(compoundKey, composer, compoundKey, setCompositeKeyHash)
                }
                p.D_2.u(0, columnContent, T.u0_2(composer), composer, 2058660585)
                // countValue reads the same state that pulsing was computed from, so the branch
                // chosen below stays consistent with that flag within one call.
                val countValue = ScratchCardScreen.doubleValue(count)
                // These casts succeed because kind 0 instances come only from the first public
                // constructor, which stores an Activity, an ActionHandler and a T.X_2 in these
                // slots.
                val handler = callback as ActionHandler
                val activity = host as Activity
                val itemsState = items as T.X_2
                // The conditions are tested in order. With threshold 100, a count of 0 takes this
                // idle branch even though pulsing is also true. A count of 40 takes the pulsing
                // branch, because 80 <= 100. A count of 70 takes the last branch, because 140 >
                // 100. With threshold 0, every positive count takes the pulsing branch.
                if (countValue <= 0.0) {
                    composer.W(1179250761)
                    // The idle branch uses idleButtonColor and wraps the 60-high modifier with
                    // app.compat.H0_2.D, using width 1 and a colour built from outlineColor. The
                    // other two branches use J3.a_2.U instead, and they build ScratchClickAction
                    // with the trailing 0 argument rather than 3.
                    val colors = R.S_2.a(ScratchCardScreen.idleButtonColor, 0L, 0L, 0L, composer, 14)
                    val sized = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f), 60f
                    )
                    val borderColor = l0.s_2.c(0.5f, ScratchCardScreen.outlineColor)
                    val cornerSize = 16f
                    val bordered = app.compat.H0_2.D(sized, 1f, borderColor, K.e_2.b(cornerSize))
                    val shape = K.e_2.b(cornerSize)
                    // In all three branches, the main button is enabled only while
                    // ScratchCardScreen.booleanValue(level) is false.
                    val enabled = !ScratchCardScreen.booleanValue(level)
                    R.q0_2.a(
                        ScratchClickAction(
                            index, context, soundPool, repeatCount, level, playing, activity, handler, count, pulse,
                            step, selection, itemsState, extra, 0
                        ), bordered, enabled, shape, colors,
                        null, null, null, null, b0.f_2.b(composer, -733004198, SingleStateContent(level, 7)), composer,
                        805306368, 480
                    )
                    composer.r(false)
                } else if (pulsing) {
                    composer.W(1179251871)
                    // The animated value runs between 1.0f and 1.03f with the 800 setting. Its
                    // current value is read on each call through scale.e.value and passed as a
                    // Float to C9.b_2.L on the 60-high modifier.
                    val scale = y.d_2.f(
                        y.d_2.q("pulse", composer, 0), 1.0f, 1.03f, y.d_2.p(y.d_2.s(800, 0, null, 6), 2, 4),
                        "pulse_scale", composer, 29112, 0
                    )
                    val buttonColor = ScratchCardScreen.activeButtonColor
                    val colors = R.S_2.a(buttonColor, 0L, 0L, 0L, composer, 14)
                    val scaled = C9.b_2.L(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f), 60f
                        ), (scale.e.value as Number).toFloat()
                    )
                    val cornerSize = 16f
                    val shadowed = J3.a_2.U(scaled, 15f, K.e_2.b(cornerSize), 0L, buttonColor, 12)
                    val shape = K.e_2.b(cornerSize)
                    val enabled = !ScratchCardScreen.booleanValue(level)
                    // Only this branch builds ScratchClickAction with the constructor that takes
                    // the activity first. Its button label is a MultiStateContent over pulse,
                    // level and count.
                    R.q0_2.a(
                        ScratchClickAction(
                            activity, index, context, soundPool, pulse, level, repeatCount, playing, handler, count,
                            step, selection, itemsState, extra
                        ), shadowed, enabled, shape, colors,
                        null, null, null, null, b0.f_2.b(composer, 1626682641, MultiStateContent(pulse, level, count, 2)),
                        composer, 805306368, 480
                    )
                    // The 16 stored in cornerSize is passed to this call as well as to both
                    // shapes, so changing the corner value also changes this call.
                    J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(f0.k.b, cornerSize))
                    // This second clickable is added only in the pulsing branch. Its
                    // ScratchClickAction takes pulse and level first, and its content is
                    // SingleStateContent(count, 8).
                    R.q0_2.j(
                        ScratchClickAction(
                            pulse, level, index, context, soundPool, repeatCount, playing, activity, handler, count,
                            step, selection, itemsState, extra
                        ), null, false, null,
                        null, null, null, null, null, b0.f_2.b(composer, -1232254300, SingleStateContent(count, 8)),
                        composer, 805306368, 510
                    )
                    composer.r(false)
                } else {
                    composer.W(1179256632)
                    val buttonColor = ScratchCardScreen.activeButtonColor
                    val colors = R.S_2.a(buttonColor, 0L, 0L, 0L, composer, 14)
                    val sized = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f), 60f
                    )
                    val cornerSize = 16f
                    // This branch matches the pulsing layout without the animated scale, passes 10
                    // instead of 15 to J3.a_2.U, and has no second clickable.
                    val shadowed = J3.a_2.U(sized, 10f, K.e_2.b(cornerSize), 0L, buttonColor, 12)
                    val shape = K.e_2.b(cornerSize)
                    val enabled = !ScratchCardScreen.booleanValue(level)
                    R.q0_2.a(
                        ScratchClickAction(
                            index, context, soundPool, repeatCount, level, playing, activity, handler, count, pulse,
                            step, selection, itemsState, extra, 3
                        ), shadowed, enabled, shape, colors,
                        null, null, null, null, b0.f_2.b(composer, 476216817, PairStateContent(level, count, 2)),
                        composer, 805306368, 480
                    )
                    composer.r(false)
                }
                // Each layout node started in this file is matched by one later p.D_2.w(composer,
                // false, true, false, false) call. Kind 0 has one node, the column, and this is
                // its call.
                p.D_2.w(composer, false, true, false, false)
                return Unit
            }
            else -> {
                val padding = scope as D.Z_2
                val composer = composerArg as T.p_2
                val changed = (changedArg as Number).toInt()
                // When the 0xe bits of changed are clear, bit 4 or bit 2 is added depending on
                // composer.f(padding). For example, a changed value of 0 becomes 4 or 2, while a
                // changed value of 6 is kept as is.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                // This check passes only when bits 1 and 4 are set and the other 0x5b bits are
                // clear. For example, a changed value of 16 with composer.f false gives 18 and
                // matches, but with composer.f true it gives 20, and 20 and 0x5b is 16, which does
                // not match. Even on a match, the early return also needs composer.D() to be true.
                if ((dirty and 0x5b) == 18) {
                    if (composer.D()) {
                        composer.Q()
                        return Unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val gradientStart = WithdrawColors.backgroundStart
                val startColor = l0.s_2(gradientStart)
                val gradientEnd = WithdrawColors.backgroundEnd
                // fillMaxSize gets the gradient from backgroundStart to backgroundEnd, and then
                // the incoming padding is applied through a_2.i. This makes the padding the
                // outermost part of the background box.
                val background = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.a(
                        fillMaxSize, androidx.work.m_2.p(listOf(startColor, l0.s_2(gradientEnd))), null, 6
                    ), padding
                )
                // Box layout node
                composer.W(733328855)
                val boxPolicy = D.q_2.c(f0.b_2.b, false, composer)
                composer.W(-1323940314)
                val boxKey = composer.P
                val boxLocals = composer.n()
                val nodeFactory = A0.i_2.b
                val boxContent = y0.U_2.i(background)
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = A0.i_2.e
                // setMeasurePolicy, setLocals, setCompositeKeyHash and nodeFactory are taken once
                // here and reused for the column and for the empty-message box below.
                T.q_2.K(composer, setMeasurePolicy, boxPolicy)
                val setLocals = A0.i_2.d
                T.q_2.K(composer, setLocals, boxLocals)
                val setCompositeKeyHash = A0.i_2.f
                if (composer.O || composer.L() != boxKey) {
                    p.D_2.t(boxKey, composer, boxKey, setCompositeKeyHash)
                }
                p.D_2.u(0, boxContent, T.u0_2(composer), composer, 2058660585)
                // The 20 in horizontalPadding is used three times: in the column modifier, in the
                // card's J3.a_2.U call, and in the call after the tab selector. Changing it
                // changes all three.
                val horizontalPadding = 20f
                val columnModifier = androidx.compose.foundation.layout.a_2.l(fillMaxSize, horizontalPadding, 0.0f, 2)
                // Column layout node
                composer.W(-483455358)
                val columnPolicy = D.y_2.a(D.i_2.c, f0.b_2.m, composer)
                composer.W(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnContent = y0.U_2.i(columnModifier)
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                T.q_2.K(composer, setMeasurePolicy, columnPolicy)
                T.q_2.K(composer, setLocals, columnLocals)
                if (composer.O || composer.L() != columnKey) {
                    p.D_2.t(columnKey, composer, columnKey, setCompositeKeyHash)
                }
                p.D_2.u(0, columnContent, T.u0_2(composer), composer, 2058660585)
                val cardSize = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f), 160f
                )
                // The 24 in cardCorner sets both card shapes. It is also used for the call after
                // the card and for the list's contentPadding.
                val cardCorner = 24f
                val cardShadowShape = K.e_2.b(cardCorner)
                val accent = WithdrawColors.accent
                // The card's J3.a_2.U call and the first border colour both derive from
                // WithdrawColors.accent, with 0.4f and 0.5f respectively.
                val cardModifier = J3.a_2.U(cardSize, horizontalPadding, cardShadowShape, 0L, l0.s_2.c(0.4f, accent), 12)
                val cardShape = K.e_2.b(cardCorner)
                val cardColors = R.q0_2.n(WithdrawColors.cardColor, composer, 6)
                val borderWidth = 1f
                val borderStart = l0.s_2.c(0.5f, accent)
                val borderStartColor = l0.s_2(borderStart)
                val borderEnd = l0.s_2.h
                val borderBrush = androidx.work.m_2.o(listOf(borderStartColor, l0.s_2(borderEnd)), 0L, 0L, 14)
                val cardBorder = z.q_2(borderWidth, borderBrush)
                // This cast succeeds because kind 1 instances come only from the second public
                // constructor, which stores hostState here. The same state feeds both
                // BalanceCardContent, with threshold, and WithdrawContent.
                val balanceState = host as ParcelableSnapshotMutableDoubleState
                R.q0_2.b(
                    cardModifier, cardShape, cardColors, null, cardBorder,
                    b0.f_2.b(composer, 1272207275, BalanceCardContent(threshold, balanceState)), composer, 221184, 8
                )
                J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(f0.k.b, cardCorner))
                val tabBackground = l0.s_2.c(0.4f, l0.s_2.b)
                val tabShape = K.e_2.a()
                val tabBorder = app.compat.L0_2.a(borderWidth, l0.s_2.c(0.1f, l0.s_2.d))
                val tabModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f), 50f
                )
                val step = this.step
                val index = this.index
                val context = this.context
                val soundPool = this.soundPool
                // TabSelectorContent receives the same step state that is read just below.
                // Whatever value it holds decides the branch on the next call.
                R.o2.a(
                    tabModifier, tabShape, tabBackground, 0L, 0.0f, 0.0f, tabBorder,
                    b0.f_2.b(composer, -1837624748, TabSelectorContent(step, index, context, soundPool)),
                    composer, 14156166, 56
                )
                J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(f0.k.b, horizontalPadding))
                // A step value of 0 shows WithdrawContent. Any other value shows the item list, or
                // the empty message when the list is empty.
                val currentTab = (step as ParcelableSnapshotMutableIntState).h()
                val items = this.items
                if (currentTab == 0) {
                    composer.W(731012432)
                    val selection = this.selection
                    // The selected value read from selection is passed as the first argument of
                    // l5.h_2.a, together with the "step" label. The selection state itself is also
                    // passed into WithdrawContent.
                    val selected: Int = (selection as ParcelableSnapshotMutableIntState).h()
                    val callbackState = callback as ParcelableSnapshotMutableDoubleState
                    l5.h_2.a(
                        selected, null, null, null, "step", null,
                        b0.f_2.b(
                            composer, -1576194978,
                            WithdrawContent(
                                count as T.Y_2<List<com.welvavia.cashrank.model.WithdrawMethod>>, index, context, soundPool,
                                level as T.Y_2<com.welvavia.cashrank.model.WithdrawMethod?>, selection, playing as T.Y_2<String>,
                                pulse as T.Y_2<String>, callbackState, balanceState, extra as T.Y_2<Boolean>, repeatCount, step, items as T.Y_2<Boolean>
                            )
                        ), composer, 1597440
                    )
                    composer.r(false)
                } else {
                    composer.W(731024039)
                    // On this path items.value must be a List, because the cast fails otherwise.
                    // An empty list shows a single text centred in a full-size box, drawn in
                    // emptyTextColor.
                    if ((items.value as List<*>).isEmpty()) {
                        composer.W(731024088)
                        val center = f0.b_2.f
                        // Box layout node for the empty message
                        composer.W(733328855)
                        val emptyPolicy = D.q_2.c(center, false, composer)
                        composer.W(-1323940314)
                        val emptyKey = composer.P
                        val emptyLocals = composer.n()
                        val emptyContent = y0.U_2.i(fillMaxSize)
                        composer.Z()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        T.q_2.K(composer, setMeasurePolicy, emptyPolicy)
                        T.q_2.K(composer, setLocals, emptyLocals)
                        if (composer.O || composer.L() != emptyKey) {
                            p.D_2.t(emptyKey, composer, emptyKey, setCompositeKeyHash)
                        }
                        p.D_2.u(0, emptyContent, T.u0_2(composer), composer, 2058660585)
                        R.K2_2.b(
                            j.a_2.J(composer, 2131755660), null, WithdrawColors.emptyTextColor, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                        )
                        // This closes the empty-message box, which is the only extra node opened
                        // in this branch.
                        p.D_2.w(composer, false, true, false, false)
                        composer.r(false)
                    } else {
                        composer.W(731024267)
                        val spacing = D.i_2.g(12f)
                        // The list's contentPadding passes cardCorner (24) with the flag value 7,
                        // while the list's item spacing is set to 12.
                        val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, cardCorner, 7)
                        composer.W(731024459)
                        // Remembered list content
                        var content = composer.L()
                        // A new ItemsContent(items, 29) is created and handed to composer.h0 only
                        // when the value read from composer.L() equals T.k.a. Otherwise, the value
                        // read is reused as the list content.
                        if (content === T.k.a) {
                            content = ItemsContent(items, 29)
                            composer.h0(content)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val listContent = content as Function1<Any?, Unit>
                        composer.r(false)
                        j.a_2.c(
                            null, null, contentPadding, false, spacing, null, null, false, listContent, composer,
                            100688256, 235
                        )
                        composer.r(false)
                    }
                    composer.r(false)
                }
                // These two calls match the box and column nodes started for kind 1. The inner
                // call pairs with the column, and the outer call pairs with the background box.
                p.D_2.w(composer, false, true, false, false)
                p.D_2.w(composer, false, true, false, false)
                return Unit
            }
        }
    }
}
