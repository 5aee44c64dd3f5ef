/*
 * Packs six two-argument bodies behind one Function2, and the constructor's branch value picks
 * which body runs on each invoke. The fields receiver, extra and extra2 are cast to whatever that
 * body needs. Branch 4 turns a status flow into remembered state and hands a new instance with
 * branch 3 to AppTheme.Theme, so branch 3 receives that visibility state as extra2. Branch 1 is
 * the only non-composable body: it splits a grid's width into column sizes and positions. Branches
 * 0, 2, 3 and the fallback build nested content, a layout node or a bordered card.
 */
package app.ui

import B0.l0_2
import B0.v0_2
import B0.z_2
import banner.StatusBanner
import card.CardContent
import card.CardEntry
import card.CardState
import card.Palette
import com.welvavia.cashrank.MainActivity
import effect.StatusChangeEffect
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import message.MessageScreen
import theme.AppTheme
import T.D
import T.L
import T.O
import T.P
import T.Q
import T.W
import T.Z
import T.f
import T.getValue
import T.h0
import T.m
import T.n
import T.r
import D.a
import D.c
import U0.Q

/**
 * Several composable and layout lambdas merged into one class; [branch] selects which body runs.
 */
class ComposeContentLambda(
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
    @JvmField val extra2: Any?,
    @JvmField val branch: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every composable branch casts p1 to the composer and p2 to a Number flag word, while branch
     * 1 expects density and constraints instead. Passing the wrong kinds for the chosen branch
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val r = receiver
        val e1 = extra
        val e2 = extra2
        // Any branch value outside 0 to 4 falls to the else body, so 5 and -1 both render the
        // card.
        return when (branch) {
            0 -> {
                val composer = p1 as T.l_2
                // The body is skipped only when the masked flags equal 2 and composerImpl.D()
                // returns true, after calling composerImpl.Q(). For example, flags 2 and 6 pass
                // the mask (6 and 0xb is 2), but flags 3 do not.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as T.p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val content = e2 as b0.a_2
                // Forwards r, e1 and the content lambda from e2 unchanged, with the fixed value
                // 72.
                v0_2.a(r as z_2, e1 as l0_2, content, composer, 72)
                Unit
            }
            1 -> {
                val density = p1 as U0.b_2
                val constraints = (p2 as U0.a_2).a
                // An unbounded maximum width arrives as Int.MAX_VALUE and would make every later
                // pixel calculation meaningless, so it is rejected here.
                if (U0.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Layout direction is always Ltr here, whatever the surrounding layout uses.
                val layoutDirection = U0.l_2.Ltr
                val contentPadding = r as D.Z_2
                val startPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.d(contentPadding, layoutDirection) + startPadding
                // Both horizontal paddings are converted to pixels by density and removed from the
                // constraint width.
                val availableSpace = U0.a_2.h(constraints) - density.Q(horizontalPadding)
                val arrangement = e2 as D.d_2
                val spacing = density.Q(arrangement.a())
                val count = (e1 as F.a_2).a
                // Subtracts the gaps between columns. With availableSpace 101, spacing 5 and count
                // 3, this gives 101 - 2*5 = 91, so columnWidth is 30 with remainder 1.
                val spaceAvailable = availableSpace - (count - 1) * spacing
                val columnWidth = spaceAvailable / count
                val remainingSpaceAfterDividing = spaceAvailable % count
                val areaList = ArrayList<Int>(count)
                for (index in 0 until count) {
                    // The leftover pixels go one each to the leading columns, so the sizes sum
                    // exactly to spaceAvailable. In the example above this yields [31, 30, 30].
                    areaList.add((if (index < remainingSpaceAfterDividing) 1 else 0) + columnWidth)
                }
                val sizes = R8.q_2.P0(areaList)
                val outPositions = IntArray(sizes.size)
                // The arrangement writes into outPositions in place. It receives availableSpace,
                // which still includes the gaps, so it can place the spacing between the sizes.
                arrangement.c(density, availableSpace, sizes, layoutDirection, outPositions)
                // The result pairs each column size with the position at the same index.
                F.u_2(sizes, outPositions)
            }
            2 -> {
                val composer = p1 as T.l_2
                // This branch masks the flags with 3, where the other composable branches use 0xb.
                if ((3 and (p2 as Number).toInt()) == 2) {
                    val composerImpl = composer as T.p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // The outer modifier is tagged "Container" before the draw step is added.
                val containerModifier = androidx.compose.ui.layout.a_2.c(f0.k.b, "Container")
                // labelSize is read from the state in r on every invocation, so a change to that
                // state reaches the draw modifier built below.
                val labelSize = ((r as T.Y_2<Any?>).getValue() as k0.e_2).a
                val topPadding = R.F1_2.a_3
                val paddingValues = e1 as D.Z_2
                // Draws using labelSize, the padding values from e1 and the fixed 2.
                val outlinedModifier = androidx.compose.ui.draw.a_2.c(containerModifier, R.h1_2(labelSize, paddingValues, 2))
                val composerImpl = composer as T.p_2
                composerImpl.W(733328855)
                val measurePolicy = D.q_2.c(f0.b_2.b, true, composerImpl)
                composerImpl.W(-1323940314)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val nodeConstructor = A0.i_2.b
                val skippableUpdate = y0.U_2.i(outlinedModifier)
                composerImpl.Z()
                // composerImpl.O chooses between building the node with nodeConstructor and
                // reusing the existing one.
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                T.q_2.K(composerImpl, A0.i_2.e, measurePolicy)
                T.q_2.K(composerImpl, A0.i_2.d, localMap)
                val setCompositeKeyHash = A0.i_2.f
                // The key hash is pushed only when O is set or the stored value differs from
                // compoundKey, so an unchanged key costs nothing.
                if (composerImpl.O || composerImpl.L() != compoundKey) {
                    p.D_2.t(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                p.D_2.u(0, skippableUpdate, T.u0_2(composerImpl), composerImpl, 2058660585)
                (e2 as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(false)
                Unit
            }
            3 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as T.p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val fillModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
                val composerImpl = composer as T.p_2
                composerImpl.W(733328855)
                val measurePolicy = D.q_2.c(f0.b_2.b, false, composerImpl)
                composerImpl.W(-1323940314)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val nodeConstructor = A0.i_2.b
                val skippableUpdate = y0.U_2.i(fillModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                T.q_2.K(composerImpl, A0.i_2.e, measurePolicy)
                T.q_2.K(composerImpl, A0.i_2.d, localMap)
                val setCompositeKeyHash = A0.i_2.f
                if (composerImpl.O || composerImpl.L() != compoundKey) {
                    p.D_2.t(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                p.D_2.u(0, skippableUpdate, T.u0_2(composerImpl), composerImpl, 2058660585)
                val activity = r as MainActivity
                // A non-null message replaces the main content entirely. Otherwise MainContent
                // gets the string from e1. The state is read twice, so message!! relies on the
                // second read also being non-null.
                if (activity.messageState.getValue() as String? != null) {
                    composerImpl.W(-473602258)
                    val message = activity.messageState.getValue() as String?
                    MessageScreen.Content(message!!, composerImpl, 0)
                    composerImpl.r(false)
                } else {
                    composerImpl.W(-473602092)
                    activity.MainContent(e1 as String?, composerImpl, 64)
                    composerImpl.r(false)
                }
                composerImpl.W(1491395900)
                // The banner appears only while the Boolean state in e2 is false. Coming from
                // branch 4, that is visibleState, which starts as true, so the banner stays hidden
                // until that state turns false.
                if (!((e2 as T.Y_2<Any?>).getValue() as Boolean)) {
                    StatusBanner.Content(composerImpl, 0)
                }
                p.D_2.w(composerImpl, false, false, true, false)
                composerImpl.r(false)
                Unit
            }
            4 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as T.p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // r supplies the status source, whose d field is treated as the Flow to collect.
                val statusSource = r as com.google.android.gms.internal.measurement.A1_2
                val initial = true
                val composerImpl = composer as T.p_2
                composerImpl.W(-606625098)
                val context = V8.k.b
                val flow = statusSource.d as Flow<*>
                val producer = T.L0_2(context, flow, null)
                composerImpl.W(-1703169085)
                composerImpl.W(-492369756)
                // If the slot holds the marker T.k.a, a new state starting at true is created and
                // stored with h0. Later invocations read back the stored instance instead of
                // recreating it.
                var stateSlot = composerImpl.L()
                val empty = T.k.a
                val policy = T.Q_2.f
                if (stateSlot == empty) {
                    stateSlot = T.q_2.D(initial, policy)
                    composerImpl.h0(stateSlot)
                }
                composerImpl.r(false)
                val collectedState = stateSlot as T.Y_2<Any?>
                // Wires the flow into collectedState through the producer, so collectedState
                // follows the flow's emissions after starting at true.
                T.G_2.c(flow, context, T.I0_2(producer, collectedState, null), composerImpl)
                composerImpl.r(false)
                composerImpl.r(false)
                composerImpl.W(-1800833766)
                // visibleState uses the same slot pattern and also starts at true. It is separate
                // from collectedState, so it only changes through StatusChangeEffect.
                var visibleSlot = composerImpl.L()
                if (visibleSlot == empty) {
                    visibleSlot = T.q_2.D(initial, policy)
                    composerImpl.h0(visibleSlot)
                }
                val visibleState = visibleSlot as T.Y_2<Any?>
                composerImpl.r(false)
                val collected = collectedState.getValue() as Boolean
                composerImpl.W(-1800833635)
                // The effect is rebuilt when f(collectedState) reports a change or the slot is
                // empty. Otherwise the instance stored earlier is reused.
                val changed = composerImpl.f(collectedState)
                var effectSlot = composerImpl.L()
                if (changed || effectSlot == empty) {
                    effectSlot = StatusChangeEffect(collectedState, visibleState, null)
                    composerImpl.h0(effectSlot)
                }
                val effect = effectSlot as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                // The collected Boolean is passed alongside the effect, so a new value of the
                // status is tied to running it again.
                T.G_2.b(composerImpl, effect, collected)
                // The activity from e1 and the argument from e2 become r and e1 of the branch 3
                // instance, and visibleState becomes its e2.
                val activity = e1 as MainActivity
                val argument = e2 as String?
                AppTheme.Theme(
                    false,
                    false,
                    b0.f_2.b(composerImpl, 1270169684, ComposeContentLambda(activity, argument, visibleState, 3)),
                    composerImpl,
                    384,
                )
                Unit
            }
            else -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as T.p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // The card shape is built from 24 and its colors from Palette.container.
                val shape = K.e_2.b(24)
                val colors = R.q0_2.n(Palette.container, composer, 6)
                val accent = Palette.accent
                val accentColor = l0.s_2(accent)
                val accentEnd = Palette.accentEnd
                // The border gradient runs from Palette.accent to Palette.accentEnd, between the
                // points k0.b_2.b and k0.b_2.c.
                val gradientColors = R8.r_2.b0(arrayOf(accentColor, l0.s_2(accentEnd)))
                val start = k0.b_2.b
                val end = k0.b_2.c
                val brush = l0.B_2(gradientColors, start, end, 0)
                // The border is built from width 1 and that gradient brush.
                val border = z.q_2(1, brush)
                // The shadow uses the same accent color as the start of the border gradient.
                val shadowModifier = J3.a_2.U(f0.k.b, 20, null, 0L, accent, 14)
                val entry = e2 as CardEntry
                val cardState = e1 as CardState
                val state = r as T.Y_2<Any?>
                // CardContent receives the state from r, the CardState from e1 and the CardEntry
                // from e2, with 0.
                R.q0_2.b(
                    shadowModifier,
                    shape,
                    colors,
                    null,
                    border,
                    b0.f_2.b(composer, 1132685963, CardContent(state, cardState, entry, 0)),
                    composer,
                    221190,
                    8,
                )
                Unit
            }
        }
    }
}
