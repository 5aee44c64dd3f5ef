package app.ui3

import android.app.Activity
import android.content.Context
import kotlin.jvm.internal.Lambda
import navigation.HomeAction
import navigation.NavItem
import navigation.TabAction
import sound.ButtonAction
import theme.ButtonColor

/**
 * One Function3 type covers five bodies. caseIndex picks the body, and the four untyped fields are
 * reinterpreted per case, so a constructor's argument order must match the casts in that case.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : Lambda<Any?>, Function3<Any?, T.l_2?, Int, Any?> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val data: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val scope: Any?

    @JvmField
    val extra: Any?

    constructor(activity: Activity?, state: T.Y_2?, context: Context?, action: ButtonAction?) : super(3) {
        caseIndex = 3
        data = activity
        owner = state
        scope = context
        extra = action
    }

    /**
     * Any caseIndex outside 0..3 runs the else branch.
     */
    constructor(data: Any?, scope: Any?, extra: Any?, owner: Any?, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        this.data = data
        this.scope = scope
        this.extra = extra
        this.owner = owner
    }

    override operator fun invoke(p1: Any?, p2composer: T.l_2?, p3: Int): Any? {
        return when (caseIndex) {
            0 -> {
                val stateHolder = p1 as c0.b_2?
                val composerImpl = p2composer as T.p_2
                // Every W(...) here is matched by a later r(false), in the same order. Keep the
                // pairs balanced when adding or removing steps.
                composerImpl.W(-492369756)
                var factory = composerImpl.L()
                // L() returns T.k.a when nothing has been stored yet. Only then is the factory
                // built and stored with h0, and later passes reuse the stored one.
                if (factory === T.k.a) {
                    val itemState = owner as T.Y_2?
                    val itemProvider = E.p_2(itemState, 2)
                    factory = G.n_2(stateHolder, itemProvider)
                    composerImpl.h0(factory)
                }
                composerImpl.r(false)
                val contentFactory = factory as G.n_2
                composerImpl.W(-492369756)
                var layoutState = composerImpl.L()
                if (layoutState === T.k.a) {
                    val reusePolicy = L4.F0_2()
                    reusePolicy.b = contentFactory
                    reusePolicy.c = LinkedHashMap()
                    layoutState = y0.X_2(reusePolicy)
                    composerImpl.h0(layoutState)
                }
                composerImpl.r(false)
                val subcomposeState = layoutState as y0.X_2
                composerImpl.W(-1523807258)
                val prefetchState = data as A.n_2?
                if (prefetchState != null) {
                    a.a_2.c(prefetchState, contentFactory, subcomposeState, composerImpl, 576)
                }
                composerImpl.r(false)
                composerImpl.W(511388516)
                val factoryChanged = composerImpl.f(contentFactory)
                val measurePolicy = extra as Function2<Any?, Any?, Any?>?
                val anyChanged = factoryChanged or composerImpl.f(measurePolicy)
                var measureBlock = composerImpl.L()
                // The measure block is rebuilt on the first pass or when either input reports a
                // change. Otherwise the stored block is reused.
                if (anyChanged || measureBlock === T.k.a) {
                    measureBlock = A.S_2(4, contentFactory, measurePolicy)
                    composerImpl.h0(measureBlock)
                }
                composerImpl.r(false)
                val block = measureBlock as Function2<Any?, Any?, Any?>?
                y0.U_2.c(subcomposeState, scope as f0.n_2?, block, composerImpl, 8)
                Unit
            }
            1 -> {
                val modifier = p1 as f0.n_2?
                val composerImpl = p2composer as T.p_2
                var remembered = y.j_2.c(composerImpl, 1634330012, -492369756)
                if (remembered === T.k.a) {
                    remembered = y.d_2.a(1.0f)
                    composerImpl.h0(remembered)
                }
                composerImpl.r(false)
                val cursorAlpha = remembered as y.c_2
                // The modifier falls back to f0.k.b unless fieldState.b() holds, the selection
                // check passes and the cursor is visible.
                var result: f0.n_2? = f0.k.b
                var cursorVisible = true
                val brush = data as l0.o_2?
                if (brush is l0.P && brush.a == l0.s_2.i) {
                    cursorVisible = false
                }
                val fieldState = scope as L.D0_2
                if (fieldState.b()) {
                    val fieldValue = extra as O0.t_2
                    val selection = fieldValue.b
                    if (I0.y_2.b(selection) && cursorVisible) {
                        val selectionKey = I0.y_2(selection)
                        val effect = L.l0_2(cursorAlpha, null)
                        T.G_2.c(fieldValue.a_3, selectionKey, effect, composerImpl)
                        val mapping = owner as O0.n_2?
                        val cursorBrush = data as l0.o_2?
                        result = androidx.compose.ui.draw.a_2.c(
                            modifier,
                            L.m0_2(cursorAlpha, mapping, fieldValue, fieldState, cursorBrush, 0)
                        )
                    }
                }
                composerImpl.r(false)
                result
            }
            2 -> {
                p1 as D.z_2
                // Example: p3 = 16 gives 16 and 0x51 = 16, so the row may be skipped. p3 = 17
                // gives 17, so the row is always emitted.
                if ((p3 and 0x51) == 16) {
                    val composerImpl = p2composer as T.p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.c
                val verticalAlignment = f0.b_2.k
                val horizontalArrangement = D.i_2.g
                val composerImpl = p2composer as T.p_2
                composerImpl.W(693286680)
                val rowPolicy = D.g0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.W(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val nodeFactory = A0.i_2.b
                val rowContent = y0.U_2.i(fill)
                composerImpl.Z()
                // When O is true a node is created from nodeFactory. Otherwise k0() runs.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                T.q_2.K(composerImpl, A0.i_2.e, rowPolicy)
                T.q_2.K(composerImpl, A0.i_2.d, localMap)
                val setKeyHash = A0.i_2.f
                // The key hash is written only when O is true or the stored value differs from
                // keyHash.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    p.D_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                p.D_2.u(0, rowContent, T.u0_2(composerImpl), composerImpl, 2058660585)
                // Home icon, built once and cached
                var homeIcon = A4.g_2.g
                if (homeIcon == null) {
                    val builder = p0.e_2("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = p0.G_2.a
                    val black = l0.s_2.b
                    val iconFill = l0.P(black)
                    val path = T.O0_2(1)
                    path.h(10.0f, 20.0f)
                    path.l(-6.0f)
                    path.e(4.0f)
                    path.l(6.0f)
                    path.e(5.0f)
                    path.l(-8.0f)
                    path.e(3.0f)
                    path.f(12.0f, 3.0f)
                    path.f(2.0f, 12.0f)
                    path.e(3.0f)
                    path.l(8.0f)
                    path.a()
                    p0.e_2.a(builder, path.a, iconFill)
                    homeIcon = builder.b()
                    A4.g_2.g = homeIcon
                }
                // Only the first item receives true as its third argument. The order is home,
                // scope, a 60f spacer, extra, then owner.
                NavItem(homeIcon, j.a_2.J(composerImpl, 2131755478), true, data as HomeAction?, composerImpl, 384)
                NavItem(N3.p0_2.G(), j.a_2.J(composerImpl, 2131755707), false, scope as TabAction?, composerImpl, 384)
                J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.l(f0.k.b, 60f))
                NavItem(N3.p0_2.H(), j.a_2.J(composerImpl, 2131755291), false, extra as TabAction?, composerImpl, 384)
                NavItem(a.b_2.H(), j.a_2.J(composerImpl, 2131755698), false, owner as TabAction?, composerImpl, 384)
                // Closes the groups opened for the row before the body returns.
                p.D_2.w(composerImpl, false, true, false, false)
                Unit
            }
            3 -> {
                p1 as x.m_2
                // Pulsing scale between 1.0 and 1.05
                val pulseScale = (y.d_2.f(
                    y.d_2.q("pulse", p2composer, 0), 1.0f, 1.05f,
                    y.d_2.p(y.d_2.s(800, 0, null, 6), 2, 4), "scale", p2composer, 29112, 0
                ).e.value as Number).toFloat()
                val pulseModifier = androidx.compose.foundation.layout.c_2.d(C9.b_2.L(f0.k.b, pulseScale), 50f)
                // The shadow and button shapes are both built from this one value, so their
                // outlines match.
                val cornerSize = 25f
                val shadowShape = K.e_2.b(cornerSize)
                val buttonColor = ButtonColor
                val shadowed = J3.a_2.U(pulseModifier, 15f, shadowShape, 0L, buttonColor, 12)
                val colors = R.S_2.a(buttonColor, 0L, 0L, 0L, p2composer, 14)
                val buttonShape = K.e_2.b(cornerSize)
                val contentPadding = androidx.compose.foundation.layout.a_2.a(24f, 2)
                // These fields follow the first constructor: data is the activity, owner the
                // clicked state, scope the context and extra the action.
                val action = extra as ButtonAction?
                val activity = data as Activity?
                val clickedState = owner as T.Y_2?
                val context = scope as Context?
                R.q0_2.a(
                    Y0.b_2(activity, clickedState, context, action, 6), shadowed, false, buttonShape, colors, null, null,
                    contentPadding, null, b0.f_2.b(p2composer, -1904491965, a7.o_2(clickedState, 11)),
                    p2composer, 817889280, 356
                )
                Unit
            }
            else -> {
                val animatedScope = p1 as x.m_2?
                var dirty = p3
                // When p3 carries no bits in 0xe, the change result for animatedScope is recorded:
                // 4 if f reports a change, 2 if not.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((p2composer as T.p_2).f(animatedScope)) 4 else 2)
                }
                // Example: p3 = 16 with no change gives dirty = 18, so the body may be skipped.
                // With p3 = 0 and no change, dirty = 2 and the body runs.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = p2composer as T.p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val stateMap = extra as d0.r_2?
                val transitionScope = data as x.j_2
                T.G_2.a(animatedScope, A.r_2(stateMap, scope, transitionScope, 21), p2composer)
                val targetScopes = transitionScope.d
                // animatedScope must be non-null here, because the cast to x.n_2 throws on null.
                // put replaces any earlier entry stored under the same scope.
                targetScopes.put(scope, (animatedScope as x.n_2).a)
                val composerImpl = p2composer as T.p_2
                composerImpl.W(-492369756)
                var itemScope = composerImpl.L()
                // The item scope is created once and reused on later passes.
                if (itemScope === T.k.a) {
                    itemScope = x.g_2()
                    composerImpl.h0(itemScope)
                }
                composerImpl.r(false)
                val contentScope = itemScope as x.g_2
                (owner as b0.a_2).invoke(contentScope, scope, composerImpl, 0)
                Unit
            }
        }
    }
}
