/*
 * Renders two Compose blocks, chosen by variant. Variant 0 wraps a modifier with a cached
 * DashedBorderLambda draw block built from the current tint, a condition and a flip flag. Variant
 * 1 lays out an ad provider card: an outer box and a padded column holding an icon tile, a surface
 * filled by ProviderContentLambda, the uppercased title, a stats block with a status row and a
 * progress bar, and a dimmed overlay when disabled. The disabled flag captured at construction
 * drives the image alpha, colors, status text and the overlay.
 */
package app.ui.ads

import D.g0_2
import R.E0_2
import R.K2_2
import R.R1_2
import R.o2
import T.e0_2
import T.u0_2
import T.*
import N.a
import app.ads3.ClampedProgress as ProgressLambda
import app.ads3.RewardScreen
import app.providers.ProviderContentLambda
import app.providers.ProviderOutlines
import coil.compose.SingletonAsyncImageKt
import com.welvavia.cashrank.model.AdProvider
import kotlin.jvm.internal.Lambda
import app.compat.H0_2
import outline.ComposerOutlines
import java.util.Locale

/**
 * The constructor fixes the variant, and the variant decides what the shared fields hold. In
 * variant 0, target is an A.b_2 condition and flag means flip. In variant 1, target is an
 * AdProvider and flag means disabled. The casts in invoke rely on this pairing.
 */
class AdProviderCardLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    // Selects which block runs in invoke
    @JvmField val variant: Int
    /**
     * Stored as Any? and cast in invoke to the type that matches the variant.
     */
    @JvmField val target: Any?
    @JvmField val flag: Boolean

    /**
     * Builds the variant 0 form, which returns a modifier carrying the border draw block.
     */
    constructor(condition: A.b_2, flipHorizontally: Boolean) : super(3) {
        variant = 0
        target = condition
        flag = flipHorizontally
    }

    /**
     * Builds the variant 1 form, which draws the provider card. Any variant other than 0 reaches
     * the card branch.
     */
    constructor(disabled: Boolean, provider: AdProvider) : super(3) {
        variant = 1
        flag = disabled
        target = provider
    }

    /**
     * p1 is the modifier (variant 0) or a D.z_2 scope (variant 1), p2 is the composer, and p3 is
     * an Int of changed bits, which only variant 1 reads.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = p1 as f0.n_2
                val composer = p2 as T.l_2
                (p3 as Number).toInt()
                val composerImpl = composer as T.p_2
                composerImpl.W(-196777734)
                // The tint comes from the composer through k(N.X_2.a), taking field a of the N.W_2
                // it returns.
                val tintColor = (composerImpl.k(N.X_2.a) as N.W_2).a
                composerImpl.W(-433018279)
                val colorChanged = composerImpl.e(tintColor)
                val condition = target as A.b_2
                // The invalid flag is ORed over the tint, the condition and the flip checks, so a
                // change reported for any one of them triggers a rebuild.
                val conditionChanged = colorChanged or composerImpl.h(condition)
                val flip = flag
                val invalid = conditionChanged or composerImpl.g(flip)
                var cached = composerImpl.L()
                // L() returns the stored value. A new DashedBorderLambda is built and stored
                // through h0 only when invalid is true or L() returned T.k.a. Otherwise the
                // earlier instance is reused.
                if (invalid || cached === T.k.a) {
                    cached = DashedBorderLambda(tintColor, condition, flip)
                    composerImpl.h0(cached)
                }
                val drawBlock = cached as Function1<*, *>
                composerImpl.r(false)
                // The modifier passed in is combined with the draw block, and the result is
                // returned.
                val result: f0.n_2 = androidx.compose.ui.draw.a_2.b(modifier, drawBlock)
                composerImpl.r(false)
                return result
            }
            else -> {
                p1 as D.z_2
                val composer = p2 as T.l_2
                val changed = (p3 as Number).toInt()
                // Drawing is skipped only when the masked bits equal 16 and D() is true. For
                // example, changed = 16 gives 16 and 0x51 = 16, which can skip. Changed = 17 gives
                // 17, which always draws.
                if ((changed and 0x51) == 16 && (composer as T.p_2).D()) {
                    (composer as T.p_2).Q()
                } else {
                    val modifierCompanion = f0.k.b
                    val fillMaxSize: f0.n_2 = androidx.compose.foundation.layout.c_2.c
                    val composerImpl = composer as T.p_2
                    composerImpl.W(733328855)
                    val outerPolicy: y0.G_2 = D.q_2.c(f0.b_2.b, false, composerImpl)
                    // Each layout node below repeats one sequence: a policy, hash P, locals from
                    // n() and content from y0.U_2.i. Then m(nodeFactory) runs when O is true and
                    // k0() runs otherwise, followed by the policy and locals setters. Keep this
                    // order when adding nodes.
                    composerImpl.W(-1323940314)
                    val outerHash = composerImpl.P
                    val outerLocals: e0_2 = composerImpl.n()
                    val nodeFactory: A0.n_2 = A0.i_2.b
                    val outerContent: b0.a_2 = y0.U_2.i(fillMaxSize)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy: A0.h_2 = A0.i_2.e
                    T.q_2.K(composerImpl, setMeasurePolicy, outerPolicy)
                    val setLocals: A0.h_2 = A0.i_2.d
                    T.q_2.K(composerImpl, setLocals, outerLocals)
                    val setCompositeKeyHash: A0.h_2 = A0.i_2.f
                    // The key hash is written only when O is true or L() differs from the hash
                    // read just before.
                    if (composerImpl.O || composerImpl.L() != outerHash) {
                        ComposerOutlines.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setCompositeKeyHash)
                    }
                    ComposerOutlines.invokeContentAndStartGroup(0, outerContent, u0_2(composerImpl), composerImpl, 2058660585)
                    // The inner column fills the size with padding 16, and its children use
                    // horizontal alignment f0.b_2.n.
                    val paddedModifier: f0.n_2 = androidx.compose.foundation.layout.a_2.j(fillMaxSize, 16)
                    val horizontalAlignment: f0.d_2 = f0.b_2.n
                    val arrangement: D.c_2 = D.i_2.f
                    composerImpl.W(-483455358)
                    val columnPolicy: y0.G_2 = D.y_2.a(arrangement, horizontalAlignment, composerImpl)
                    composerImpl.W(-1323940314)
                    val columnHash = composerImpl.P
                    val columnLocals: e0_2 = composerImpl.n()
                    val columnContent: b0.a_2 = y0.U_2.i(paddedModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    T.q_2.K(composerImpl, setMeasurePolicy, columnPolicy)
                    T.q_2.K(composerImpl, setLocals, columnLocals)
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        ComposerOutlines.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                    }
                    ComposerOutlines.invokeContentAndStartGroup(0, columnContent, u0_2(composerImpl), composerImpl, 2058660585)
                    val headerModifier: f0.n_2 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                    val verticalAlignment: f0.e_2 = f0.b_2.k
                    composerImpl.W(693286680)
                    val headerPolicy: y0.G_2 = g0_2.a(arrangement, verticalAlignment, composerImpl)
                    composerImpl.W(-1323940314)
                    val headerHash = composerImpl.P
                    val headerLocals: e0_2 = composerImpl.n()
                    val headerContent: b0.a_2 = y0.U_2.i(headerModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    T.q_2.K(composerImpl, setMeasurePolicy, headerPolicy)
                    T.q_2.K(composerImpl, setLocals, headerLocals)
                    if (composerImpl.O || composerImpl.L() != headerHash) {
                        ComposerOutlines.updateCompositeKeyHash(headerHash, composerImpl, headerHash, setCompositeKeyHash)
                    }
                    ComposerOutlines.invokeContentAndStartGroup(0, headerContent, u0_2(composerImpl), composerImpl, 2058660585)
                    // The icon tile has size 48 and is clipped to the shape. Its background is
                    // contentColor at 0.05 alpha, and it gets an edge of width 1 in contentColor
                    // at 0.1 alpha with the same shape.
                    val iconSize: f0.n_2 = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 48)
                    val shape: K.d_2 = K.e_2.a
                    val clipped: f0.n_2 = y4.b_2.r(iconSize, shape)
                    val contentColor = l0.s_2.d
                    val faintBackground = l0.s_2.c(0.05f, contentColor)
                    val rectangle = l0.I_2.a
                    val iconBox: f0.n_2 = H0_2.D(androidx.compose.foundation.a_2.b(clipped, faintBackground, rectangle), 1, l0.s_2.c(0.1f, contentColor), shape)
                    val center: f0.f_2 = f0.b_2.f
                    composerImpl.W(733328855)
                    val iconPolicy: y0.G_2 = D.q_2.c(center, false, composerImpl)
                    composerImpl.W(-1323940314)
                    val iconHash = composerImpl.P
                    val iconLocals: e0_2 = composerImpl.n()
                    val iconContent: b0.a_2 = y0.U_2.i(iconBox)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    T.q_2.K(composerImpl, setMeasurePolicy, iconPolicy)
                    T.q_2.K(composerImpl, setLocals, iconLocals)
                    if (composerImpl.O || composerImpl.L() != iconHash) {
                        ComposerOutlines.updateCompositeKeyHash(iconHash, composerImpl, iconHash, setCompositeKeyHash)
                    }
                    ComposerOutlines.invokeContentAndStartGroup(0, iconContent, u0_2(composerImpl), composerImpl, 2058660585)
                    val provider = target as AdProvider
                    val icon = provider.icon
                    val contentScale: y0.J = y0.i_2.a
                    val disabled = flag
                    // The icon is drawn with alpha 0.4 when disabled and 1.0 otherwise. The last
                    // three Int arguments carry the changed and default bits for this call.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(icon, null, fillMaxSize, null, null, null, contentScale, if (disabled) 0.4f else 1.0f,
                        null, 0, false, null, composerImpl, 1573296, 0, 3896)
                    ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                    val surfaceColor: Long
                    // A disabled card uses a faint surface (contentColor at 0.05 alpha) in place
                    // of RewardScreen.surfaceColor.
                    if (disabled) {
                        surfaceColor = l0.s_2.c(0.05f, contentColor)
                    } else {
                        surfaceColor = RewardScreen.surfaceColor
                    }
                    // The surface content is a ProviderContentLambda built with variant 1 from the
                    // same disabled flag and provider.
                    o2.a(null, K.e_2.a(), surfaceColor, 0L, 0.0f, 0.0f, null, b0.f_2.b(composerImpl, 849857829, ProviderContentLambda(disabled, provider, 1)),
                        composerImpl, 12582912, 121)
                    ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                    // Locale.ROOT keeps uppercasing independent of the device language.
                    val title = provider.title.uppercase(Locale.ROOT)
                    val boldWeight = N0.k.j
                    K2_2.b(title, null, contentColor, J3.a_2.A(14), null, boldWeight, null, J3.a_2.A(1), null, null, 0L, 0, false, 1, 0,
                        null, null, composerImpl, 12782976, 3072, 122706)
                    val statsModifier: f0.n_2 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                    composerImpl.W(-483455358)
                    val statsPolicy: y0.G_2 = D.y_2.a(D.i_2.c, f0.b_2.m, composerImpl)
                    composerImpl.W(-1323940314)
                    val statsHash = composerImpl.P
                    val statsLocals: e0_2 = composerImpl.n()
                    val statsContent: b0.a_2 = y0.U_2.i(statsModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    T.q_2.K(composerImpl, setMeasurePolicy, statsPolicy)
                    T.q_2.K(composerImpl, setLocals, statsLocals)
                    if (composerImpl.O || composerImpl.L() != statsHash) {
                        ComposerOutlines.updateCompositeKeyHash(statsHash, composerImpl, statsHash, setCompositeKeyHash)
                    }
                    ComposerOutlines.invokeContentAndStartGroup(0, statsContent, u0_2(composerImpl), composerImpl, 2058660585)
                    // Share of today's limit already used; zero when there is no limit
                    val progress: Float
                    if (provider.daily_limit > 0) {
                        // Example: used_today 3 and daily_limit 10 give 0.3. Used_today 12 with
                        // limit 10 gives 1.2, which is passed on unchanged here. The else branch
                        // keeps a limit of 0 from dividing by zero.
                        progress = provider.used_today.toFloat() / provider.daily_limit
                    } else {
                        progress = 0.0f
                    }
                    val statusRowModifier: f0.n_2 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                    composerImpl.W(693286680)
                    val statusRowPolicy: y0.G_2 = g0_2.a(arrangement, f0.b_2.j, composerImpl)
                    composerImpl.W(-1323940314)
                    val statusRowHash = composerImpl.P
                    val statusRowLocals: e0_2 = composerImpl.n()
                    val statusRowContent: b0.a_2 = y0.U_2.i(statusRowModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    T.q_2.K(composerImpl, setMeasurePolicy, statusRowPolicy)
                    T.q_2.K(composerImpl, setLocals, statusRowLocals)
                    if (composerImpl.O || composerImpl.L() != statusRowHash) {
                        ComposerOutlines.updateCompositeKeyHash(statusRowHash, composerImpl, statusRowHash, setCompositeKeyHash)
                    }
                    ComposerOutlines.invokeContentAndStartGroup(0, statusRowContent, u0_2(composerImpl), composerImpl, 2058660585)
                    val groupKey: Int
                    val statusTextId: Int
                    // Each branch picks its group key together with its string resource. If one
                    // changes, the branches must still differ so the two texts do not share a
                    // group.
                    if (disabled) {
                        groupKey = -1090841173
                        statusTextId = 2131755236
                    } else {
                        groupKey = -1090841134
                        statusTextId = 2131755077
                    }
                    val statusText = ProviderOutlines.stringInGroup(composerImpl, groupKey, statusTextId, composerImpl, false)
                    // The status text and the progress bar both use lockedColor when disabled and
                    // accentColor otherwise.
                    val statusColor = if (disabled) RewardScreen.lockedColor else RewardScreen.accentColor
                    val smallSize = J3.a_2.A(10)
                    val mediumWeight = N0.k.h
                    K2_2.b(statusText, null, statusColor, smallSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        199680, 0, 131026)
                    // Shows the raw counts, for example "3/10", or "5/0" when there is no limit.
                    K2_2.b(provider.used_today.toString() + "/" + provider.daily_limit, null, RewardScreen.secondaryTextColor, J3.a_2.A(10), null, mediumWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026)
                    ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                    // Adds a gap of 6 between the status row and the progress bar.
                    J3.a_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 6))
                    composerImpl.W(515626519)
                    // Same caching rule as the border block. The ProgressLambda is rebuilt only
                    // when c(progress) is true or L() returned T.k.a.
                    val progressChanged = composerImpl.c(progress)
                    var cachedProgress = composerImpl.L()
                    if (progressChanged || cachedProgress === T.k.a) {
                        cachedProgress = ProgressLambda(progress)
                        composerImpl.h0(cachedProgress)
                    }
                    val progressProvider = cachedProgress as Function0<*>
                    composerImpl.r(false)
                    // The bar fills the width, has height 4 and is clipped to rounded shape 10.
                    // Its track is contentColor at 0.1 alpha.
                    R1_2.c(progressProvider,
                        y4.b_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                            1.0f), 4), K.e_2.b(10)), if (disabled) RewardScreen.lockedColor else RewardScreen.accentColor, l0.s_2.c(0.1f, contentColor), 0, composerImpl, 3072)
                    ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                    ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                    composerImpl.W(-495379960)
                    // The W(-495379960) call runs on both paths, but the overlay nodes exist only
                    // while disabled.
                    if (disabled) {
                        // Dimmed overlay with a centred icon while the provider is unavailable
                        val overlay: f0.n_2 = androidx.compose.foundation.a_2.b(fillMaxSize, l0.s_2.c(0.6f, l0.s_2.b), rectangle)
                        composerImpl.W(733328855)
                        val overlayPolicy: y0.G_2 = D.q_2.c(center, false, composerImpl)
                        composerImpl.W(-1323940314)
                        val overlayHash = composerImpl.P
                        val overlayLocals: e0_2 = composerImpl.n()
                        val overlayContent: b0.a_2 = y0.U_2.i(overlay)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.k0()
                        }
                        T.q_2.K(composerImpl, setMeasurePolicy, overlayPolicy)
                        T.q_2.K(composerImpl, setLocals, overlayLocals)
                        if (composerImpl.O || composerImpl.L() != overlayHash) {
                            ComposerOutlines.updateCompositeKeyHash(overlayHash, composerImpl, overlayHash, setCompositeKeyHash)
                        }
                        // Unlike the other nodes, the overlay content is invoked directly,
                        // followed by a separate W(2058660585).
                        overlayContent.invoke(u0_2(composerImpl), composerImpl, Integer.valueOf(0))
                        composerImpl.W(2058660585)
                        val overlayIcon: p0.f_2 = a.a_2.w()
                        val iconTint = RewardScreen.lockedColor
                        // The overlay icon has size 32 and takes the same lockedColor tint as the
                        // status text.
                        E0_2.b(overlayIcon, null, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 32), iconTint, composerImpl, 3504, 0)
                        ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                    }
                    // This closing call passes a different flag pattern (third flag true) from the
                    // inner endGroups calls.
                    ComposerOutlines.endGroups(composerImpl, false, false, true, false)
                    composerImpl.r(false)
                }
                return Unit
            }
        }
    }
}
