/*
 * Draws one of two screens inside the padding it receives. When `running` is true, it shows a
 * completion column with an icon, two texts and a button that calls `onReset`. Otherwise it shows
 * a progress readout built from `progress` and `maxProgress`, an optional HH:MM:SS countdown from
 * `remainingSeconds`, a row of two action buttons and either an upgrade card or a notice box.
 * After either screen, it can add up to two overlays, gated by `showFirstDialog` and `showSheet`.
 * All state holders come in through the constructor and are handed unchanged to
 * `MiningClaimAction`, `MiningBoostAction`, `MiningUpgradeAction` and `MiningScreenContent`, so
 * those actions and this drawing code share the same state objects.
 */
package app.mining

import D.Z_2
import T.*
import D.g0_2
import L.w0_2
import R.E0_2
import R.F_2
import R.K2_2
import R.S_2
import R.o2
import R.q0_2
import T.W_2
import T.X_2
import T.Y_2
import T.u0_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.spin.m0_2
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import l0.M_2
import app.compat.H0_2
import app.compat.L0_2
import p.D_2
import y0.U_2

/**
 * Every field is a `val` supplied at construction, and the class keeps no state of its own beyond
 * these references. The flags and counters are read on each `invoke`, and the same objects are
 * passed on to the click actions.
 */
class TimerContent(
    val running: Y_2<Boolean>,
    val onReset: () -> Unit,
    val label: Y_2<String>,
    val progress: W_2,
    val maxProgress: W_2,
    val active: Y_2<Boolean>,
    val remainingSeconds: ParcelableSnapshotMutableLongState,
    val finished: Y_2<Boolean>,
    val isLoading: Y_2<Boolean>,
    val isPremium: Y_2<Boolean>,
    val isOverlayVisible: Y_2<Boolean>,
    val activity: Activity,
    val themeIndex: Int,
    val context: Context,
    val soundPool: SoundPool,
    val scope: CoroutineScope,
    val requestCode: Int,
    val volumeState: W_2,
    val elapsedMillis: ParcelableSnapshotMutableLongState,
    val dialogState: W_2,
    val countState: X_2,
    val pageCounter: X_2,
    val toggleCounter: X_2,
    val showFirstDialog: Y_2<Boolean>,
    val sessionCount: Int,
    val showSecondDialog: Y_2<String>,
    val showSheet: Y_2<Boolean>
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Takes the three untyped arguments, casts them to padding values, the composer and an int
     * flag word, and always returns `Unit`. An argument of another type fails its cast with
     * `ClassCastException` before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as Z_2
        val composer = p2 as T.l_2
        // `p3` may be any `Number` and is narrowed with `toInt()`, so only its integer part is
        // kept.
        val changed = (p3 as Number).toInt()
        // Mark the padding as changed or unchanged when the caller left it undecided
        var dirty = changed
        // The low bits are tested with mask 14. For example, `changed = 0` gives `0 and 14 = 0`,
        // so `dirty` becomes 4 when `f(paddingValues)` is true and 2 otherwise. With `changed =
        // 6`, `6 and 14 = 6`, so `dirty` stays 6 and `f` is never called.
        if ((changed and 14) == 0) {
            dirty = changed or (if ((composer as T.p_2).f(paddingValues)) 4 else 2)
        }
        // The whole body is skipped only when `dirty` masked with 91 equals exactly 18 and `D()`
        // also returns true. In that case `Q()` runs instead. For example, `dirty = 18` passes the
        // mask test, while `dirty = 2` or `dirty = 4` gives 2 or 0 and always draws.
        if ((dirty and 91) == 18 && (composer as T.p_2).D()) {
            (composer as T.p_2).Q()
        }
        else {
            val modifierCompanion = f0.k.b
            // The root modifier wraps `c_2.c` with a value built from the two-entry array of
            // `BackgroundColor` and `l0.s_2.b`. It then applies `paddingValues` from `p1`, so
            // everything below is laid out inside the caller's padding.
            val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, androidx.work.m_2.s(R8.r_2.b0(arrayOf(l0.s_2(BackgroundColor), l0.s_2(l0.s_2.b)))), null, 6), paddingValues)
            val internalComposer = (composer as T.p_2)
            internalComposer.W(733328855)
            val rememberBoxMeasurePolicy = D.q_2.c(f0.b_2.f, false, internalComposer)
            internalComposer.W(-1323940314)
            // This key hash is compared further down with `L()`. `D_2.t` runs only when the two
            // differ or `O` is set.
            val currentCompositeKeyHash = internalComposer.P
            val currentCompositionLocalMap = internalComposer.n()
            // `function0`, `function2`, `function22` and `function23` are read once here and
            // reused by every nested layout in both branches.
            val function0 = A0.i_2.b
            val composableLambda = U_2.i(modifier)
            internalComposer.Z()
            // Each nested layout repeats this pattern: `m(function0)` when `O` is true, `k0()`
            // otherwise. After that, `K` is called with the measure policy and then with the local
            // map, in that order.
            if (internalComposer.O) {
                internalComposer.m(function0)
            }
            else {
                internalComposer.k0()
            }
            val function2 = A0.i_2.e
            T.q_2.K(internalComposer, function2, rememberBoxMeasurePolicy)
            val function22 = A0.i_2.d
            T.q_2.K(internalComposer, function22, currentCompositionLocalMap)
            val function23 = A0.i_2.f
            if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash) {
                D_2.t(currentCompositeKeyHash, internalComposer, currentCompositeKeyHash, function23)
            }
            D_2.u(0, composableLambda, u0_2(internalComposer), internalComposer, 2058660585)
            val horizontalAlignment = f0.b_2.n
            // A true `running` value draws only the completion column with the reset button. A
            // false value draws the progress view with its buttons. The overlays at the end are
            // checked either way.
            if (running.value as Boolean) {
                internalComposer.W(-1740941509)
                val verticalArrangement = D.i_2.e
                // Sets 32 of padding around the completion column. Its children are centred
                // horizontally using `horizontalAlignment`, which is shared with the other branch.
                val modifier2 = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 32f)
                internalComposer.W(-483455358)
                val rememberColumnMeasurePolicy = D.y_2.a(verticalArrangement, horizontalAlignment, internalComposer)
                internalComposer.W(-1323940314)
                val currentCompositeKeyHash2 = internalComposer.P
                val currentCompositionLocalMap2 = internalComposer.n()
                val composableLambda2 = U_2.i(modifier2)
                internalComposer.Z()
                if (internalComposer.O) {
                    internalComposer.m(function0)
                }
                else {
                    internalComposer.k0()
                }
                T.q_2.K(internalComposer, function2, rememberColumnMeasurePolicy)
                T.q_2.K(internalComposer, function22, currentCompositionLocalMap2)
                if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash2) {
                    D_2.t(currentCompositeKeyHash2, internalComposer, currentCompositeKeyHash2, function23)
                }
                composableLambda2.invoke(u0_2(internalComposer), internalComposer, 0)
                internalComposer.W(2058660585)
                val successGreen = y4.b_2.y()
                val textGray = AccentColor
                // Draws the icon from `y4.b_2.y()` at size 80, tinted with `AccentColor`.
                E0_2.b(successGreen, null, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 80f), textGray, internalComposer, 3504, 0)
                val successText = a7.e_2.A(modifierCompanion, 24, internalComposer, 2131755801, internalComposer)
                val boldWeight = N0.k.j
                K2_2.b(successText, null, l0.s_2.d, J3.a_2.A(24), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, internalComposer, 200064, 0, 131026)
                val spacing = 12f
                J3.a_2.b(internalComposer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing))
                // Shows the current `label.value` at size 14 in `SecondaryTextColor`, between
                // spacers of 12 and 30.
                K2_2.b(label.value as String, null, SecondaryTextColor, J3.a_2.A(14), null, null, null, 0L, null, T0.i_2.a(), 0L, 0, false, 0, 0, null, null, internalComposer, 3456, 0, 130546)
                J3.a_2.b(internalComposer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 30f))
                val buttonColors = S_2.a(SurfaceColor, 0L, 0L, 0L, internalComposer, 14)
                val buttonShape = K.e_2.b(spacing)
                // `onReset` is passed unwrapped as the first argument, together with the
                // `SurfaceColor` colours and the 12-radius shape built just above.
                q0_2.a(onReset, null, false, buttonShape, buttonColors, null, null, null, null, c_2.c, internalComposer, 805306368, 486)
                D_2.w(internalComposer, false, true, false, false)
                internalComposer.r(false)
            }
            else {
                internalComposer.W(-1740940487)
                internalComposer.W(-483455358)
                val topArrangement = D.i_2.c
                val rememberColumnMeasurePolicy2 = D.y_2.a(topArrangement, horizontalAlignment, internalComposer)
                internalComposer.W(-1323940314)
                val currentCompositeKeyHash3 = internalComposer.P
                val currentCompositionLocalMap3 = internalComposer.n()
                val composableLambda3 = U_2.i(modifierCompanion)
                internalComposer.Z()
                if (internalComposer.O) {
                    internalComposer.m(function0)
                }
                else {
                    internalComposer.k0()
                }
                T.q_2.K(internalComposer, function2, rememberColumnMeasurePolicy2)
                T.q_2.K(internalComposer, function22, currentCompositionLocalMap3)
                if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash3) {
                    D_2.t(currentCompositeKeyHash3, internalComposer, currentCompositeKeyHash3, function23)
                }
                D_2.u(0, composableLambda3, u0_2(internalComposer), internalComposer, 2058660585)
                internalComposer.W(733328855)
                val rememberBoxMeasurePolicy2 = D.q_2.c(f0.b_2.f, false, internalComposer)
                internalComposer.W(-1323940314)
                val currentCompositeKeyHash4 = internalComposer.P
                val currentCompositionLocalMap4 = internalComposer.n()
                val composableLambda4 = U_2.i(modifierCompanion)
                internalComposer.Z()
                if (internalComposer.O) {
                    internalComposer.m(function0)
                }
                else {
                    internalComposer.k0()
                }
                T.q_2.K(internalComposer, function2, rememberBoxMeasurePolicy2)
                T.q_2.K(internalComposer, function22, currentCompositionLocalMap4)
                if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash4) {
                    D_2.t(currentCompositeKeyHash4, internalComposer, currentCompositeKeyHash4, function23)
                }
                D_2.u(0, composableLambda4, u0_2(internalComposer), internalComposer, 2058660585)
                // Both `progress` and `maxProgress` are cast to float snapshot states. A `W_2` of
                // any other runtime type throws here, even though the constructor accepts it.
                val progressState = progress as ParcelableSnapshotMutableFloatState
                // Fraction of the maximum, clamped to 0..1
                val progressFraction = a.b_2.o(progressState.h() / (maxProgress as ParcelableSnapshotMutableFloatState).h(), 0.0f, 1.0f)
                // Receives the clamped fraction, the `active` flag, and whether any countdown
                // seconds remain (`remainingSeconds > 0`).
                CircularProgressBackground(progressFraction, active.value as Boolean, remainingSeconds.h() > 0L, internalComposer, 0)
                internalComposer.W(-483455358)
                val rememberColumnMeasurePolicy3 = D.y_2.a(topArrangement, horizontalAlignment, internalComposer)
                internalComposer.W(-1323940314)
                val currentCompositeKeyHash5 = internalComposer.P
                val currentCompositionLocalMap5 = internalComposer.n()
                val composableLambda5 = U_2.i(modifierCompanion)
                internalComposer.Z()
                if (internalComposer.O) {
                    internalComposer.m(function0)
                }
                else {
                    internalComposer.k0()
                }
                T.q_2.K(internalComposer, function2, rememberColumnMeasurePolicy3)
                T.q_2.K(internalComposer, function22, currentCompositionLocalMap5)
                if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash5) {
                    D_2.t(currentCompositeKeyHash5, internalComposer, currentCompositeKeyHash5, function23)
                }
                D_2.u(0, composableLambda5, u0_2(internalComposer), internalComposer, 2058660585)
                internalComposer.W(1465151148)
                // `StatusIndicator` appears while seconds remain or once `finished` is true. It
                // receives only `finished`, so during a countdown with `finished` false it is
                // passed false.
                if (remainingSeconds.h() > 0L || finished.value as Boolean) {
                    StatusIndicator(finished.value as Boolean, internalComposer, 0)
                }
                internalComposer.r(false)
                // `active` takes precedence: with `active` true and seconds remaining, the text is
                // still `ActiveColor`. `AccentColor` applies only to an inactive running
                // countdown, and `PrimaryColor` applies when neither condition holds.
                val progressColor: Long = if (active.value as Boolean) {
                    ActiveColor
                }
                else if (remainingSeconds.h() > 0L) {
                    AccentColor
                }
                else {
                    PrimaryColor
                }
                val boldWeight = N0.k.j
                // Shows the raw progress value, not the fraction, with three decimals. For
                // example, 1.23456 becomes "1.235". `String.format` without a locale uses the
                // default locale, so some devices show a comma as the decimal separator.
                K2_2.b(String.format("%.3f", *Arrays.copyOf(arrayOf<Any?>(progressState.h()), 1)), null, progressColor, J3.a_2.A(42), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.z_2(0L, 0L, null, null, 0L, M_2(l0.s_2.c(0.6f, progressColor), 30.0f, 2), 0, 0L, 16769023), internalComposer, 199680, 0, 65490)
                val trackColor = l0.s_2.c(0.4f, l0.s_2.b)
                // A strip with top padding 4 and a track colour at 0.4 alpha, whose content is
                // built from `maxProgress` through `B0.a_2`.
                o2.a(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 4f, 0.0f, 0.0f, 13), K.e_2.a(), trackColor, 0L, 0.0f, 0.0f, null, b0.f_2.b(internalComposer, 1487952093, B0.a_2(maxProgress, 14)), internalComposer, 12583302, 120)
                val sectionSpacing = 16f
                J3.a_2.b(internalComposer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, sectionSpacing))
                // The countdown view takes priority over the `active` view. The `active` view is
                // drawn only when no seconds remain.
                if (remainingSeconds.h() > 0L) {
                    internalComposer.W(1465152610)
                    // Worked example: 3725 seconds gives hours 1, minutes `62 % 60 = 2` and
                    // seconds `3725 % 60 = 5`, shown as "01:02:05". `%02d` sets only a minimum
                    // width, so 360000 seconds prints as "100:00:00".
                    val streakData = TimeUnit.SECONDS.toHours(remainingSeconds.h()).toLong()
                    val streakDataAlt = TimeUnit.SECONDS.toMinutes(remainingSeconds.h()) % 60
                    val streakDataAltAlt = remainingSeconds.h() % 60
                    CountdownText(String.format("%02d:%02d:%02d", *Arrays.copyOf(arrayOf<Any?>(streakData, streakDataAlt, streakDataAltAlt), 3)), internalComposer, 0)
                    internalComposer.r(false)
                }
                else if (active.value as Boolean) {
                    internalComposer.W(1465152845)
                    val colorTertiary = ActiveColor
                    o2.a(null, K.e_2.b(8f), l0.s_2.c(0.1f, colorTertiary), 0L, 0.0f, 0.0f, L0_2.a(1f, l0.s_2.c(0.5f, colorTertiary)), c_2.d, internalComposer, 14156160, 57)
                    internalComposer.r(false)
                }
                else {
                    // Fallback text for the idle state: string resource 2131755592 at size 11,
                    // drawn in `PrimaryColor` at 0.7 alpha.
                    internalComposer.W(1465153284)
                    K2_2.b(j.a_2.J(internalComposer, 2131755592), null, l0.s_2.c(0.7f, PrimaryColor), J3.a_2.A(11), null, N0.k.h, null, J3.a_2.A(2), null, null, 0L, 0, false, 0, 0, null, null, internalComposer, 12782976, 0, 130898)
                    internalComposer.r(false)
                }

                // There is one `D_2.w` call for each of the two layouts opened around the ring
                // readout. If that nesting changes, this count must change with it.
                D_2.w(internalComposer, false, true, false, false)
                D_2.w(internalComposer, false, true, false, false)
                val rowModifier = a7.e_2.l(modifierCompanion, 40, internalComposer, modifierCompanion, 1.0f)
                val horizontalPadding = 24f
                // The button row gets 24 of horizontal padding and 16 of spacing between its
                // children via `D.i_2.g(sectionSpacing)`.
                val animatedProgress = androidx.compose.foundation.layout.a_2.l(rowModifier, horizontalPadding, 0.0f, 2)
                val customItemIndex2 = D.i_2.g(sectionSpacing)
                val item = f0.b_2.j
                internalComposer.W(693286680)
                val rowContent2 = g0_2.a(customItemIndex2, item, internalComposer)
                internalComposer.W(-1323940314)
                val currentCompositeKeyHash7 = internalComposer.P
                val currentCompositionLocalMap7 = internalComposer.n()
                val composableLambda7 = U_2.i(animatedProgress)
                internalComposer.Z()
                if (internalComposer.O) {
                    internalComposer.m(function0)
                }
                else {
                    internalComposer.k0()
                }
                T.q_2.K(internalComposer, function2, rowContent2)
                T.q_2.K(internalComposer, function22, currentCompositionLocalMap7)
                if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash7) {
                    D_2.t(currentCompositeKeyHash7, internalComposer, currentCompositeKeyHash7, function23)
                }
                D_2.u(0, composableLambda7, u0_2(internalComposer), internalComposer, 2058660585)
                // Claiming needs progress above 0.1 and none of the loading, premium or overlay
                // flags set. A progress of 0.05 keeps it disabled. A stored `0.1f` widens to a
                // double slightly above 0.1, so it already passes.
                val isClaimButtonEnabled = progressState.h().toDouble() > 0.1 && !(isLoading.value as Boolean) && !(isPremium.value as Boolean) && !(isOverlayVisible.value as Boolean)
                val claimColors = S_2.a(PrimaryColor, 0L, l0.s_2.c(0.1f, l0.s_2.d), 0L, internalComposer, 10)
                val claimShape = K.e_2.b(sectionSpacing)
                val buttonHeight = 64f
                val claimModifier = androidx.compose.foundation.layout.c_2.d(U2.a_2.x(1.0f), buttonHeight)
                val shadowElevation = 15f
                val claimShadowModifier = J3.a_2.U(claimModifier, shadowElevation, null, 0L, l0.s_2.c(0.5f, PrimaryColor), 14)
                // The claim action receives the same state holders that this screen reads, along
                // with `activity`, `soundPool`, `scope` and `requestCode`. Any changes it makes to
                // those states are seen by this drawing code.
                q0_2.a(MiningClaimAction(activity, themeIndex, context, isLoading, isPremium, isOverlayVisible, soundPool, scope, requestCode, volumeState, progress, active, running, label, elapsedMillis, maxProgress, dialogState, countState, pageCounter, remainingSeconds, toggleCounter), claimShadowModifier, isClaimButtonEnabled,
                        claimShape, claimColors, null, null, null, null, b0.f_2.b(internalComposer, -1041813798, f7.h_2(isLoading, isPremium, 1)), internalComposer,
                        805306368, 480)
                // The second button checks the same three flags as claiming but has no progress
                // threshold, so it can be enabled at zero progress.
                val start = !(isLoading.value as Boolean) && !(isOverlayVisible.value as Boolean) && !(isPremium.value as Boolean)
                // The colour switches on the countdown: `AccentColor` while seconds remain,
                // `SurfaceColor` otherwise.
                val startColors = S_2.a(if (remainingSeconds.h() > 0L) AccentColor else SurfaceColor, 0L, 0L, 0L, internalComposer, 14)
                val startShape = K.e_2.b(sectionSpacing)
                // No outline while the countdown is running
                val startBorder = if (remainingSeconds.h() > 0L) {
                    null
                }
                else {
                    L0_2.a(1f, AccentColor)
                }
                val startModifier = androidx.compose.foundation.layout.c_2.d(U2.a_2.x(1.0f), buttonHeight)
                val startShadowModifier = J3.a_2.U(startModifier, shadowElevation, null, 0L, l0.s_2.c(0.5f, AccentColor), 14)
                // `MiningBoostAction` receives the dialog and sheet flags (`showFirstDialog`,
                // `showSecondDialog`, `showSheet`) as well as `finished` and `sessionCount`. This
                // is how those overlay flags at the end of `invoke` can be set from this button.
                q0_2.a(MiningBoostAction(themeIndex, activity, context, soundPool, isLoading, isOverlayVisible, isPremium, remainingSeconds, toggleCounter, showFirstDialog, scope, sessionCount, finished, showSecondDialog, showSheet, running, label, volumeState,
                        elapsedMillis, maxProgress, dialogState, countState, pageCounter, active), startShadowModifier, start, startShape, startColors, null, startBorder, null, null,
                        b0.f_2.b(internalComposer, -1801334959, w0_2(6, isOverlayVisible, remainingSeconds)), internalComposer, 805306368, 416)
                D_2.w(internalComposer, false, true, false, false)
                J3.a_2.b(internalComposer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, horizontalPadding))
                // `countState` must be an int snapshot state, or the cast throws. Any count above
                // zero shows the clickable upgrade card. A count of zero or below shows the static
                // notice box instead.
                if ((countState as ParcelableSnapshotMutableIntState).h() > 0) {
                    internalComposer.W(1079114177)
                    val radius = q0_2.n(l0.s_2.c(0.05f, l0.s_2.d), internalComposer, 6)
                    val cornerRadius = K.e_2.b(20f)
                    val color = l0.s_2.c(0.3f, PrimaryColor)
                    val baseColor = l0.s_2(color)
                    val finalColor = l0.s_2.h
                    // The card's brush is built from two colours: `PrimaryColor` at 0.3 alpha and
                    // `l0.s_2.h`. It is passed through `z.q_2` with width 1.
                    val animatedColor = androidx.work.m_2.n(R8.r_2.b0(arrayOf(baseColor, l0.s_2(finalColor))))
                    val highlightBrush = z.q_2(1f, animatedColor)
                    // `MiningUpgradeAction` is attached through
                    // `androidx.compose.foundation.a_2.e` to a full-width modifier with 24
                    // horizontal padding. Its content comes from `maxProgress`, `pageCounter` and
                    // `countState`.
                    q0_2.b(
                        androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), horizontalPadding, 0.0f, 2), false,
                            MiningUpgradeAction(themeIndex, context, countState, soundPool, isLoading, requestCode, running, label, volumeState, elapsedMillis, maxProgress, dialogState, pageCounter, active, remainingSeconds, toggleCounter), 7),
                        cornerRadius, radius, null, highlightBrush,
                        b0.f_2.b(internalComposer, 1328915027, a7.y_2(maxProgress, pageCounter, countState, 2)),
                        internalComposer, 221184, 8
                    )
                    internalComposer.r(false)
                }
                else {
                    internalComposer.W(1079117245)
                    // The chain applies 24 horizontal padding, then full width, then an
                    // `AccentColor` fill at 0.1 alpha in a 16-radius shape, then a 1-wide border
                    // at 0.3 alpha, then 16 of inner padding.
                    val modifierParent = androidx.compose.foundation.layout.a_2.j(H0_2.D(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.l(modifierCompanion,
                            horizontalPadding, 0.0f, 2), 1.0f), l0.s_2.c(0.1f, AccentColor), K.e_2.b(sectionSpacing)), 1f, l0.s_2.c(0.3f, AccentColor), K.e_2.b(sectionSpacing)),
                            sectionSpacing)
                    internalComposer.W(733328855)
                    val rememberBoxMeasurePolicy3 = D.q_2.c(f0.b_2.f, false, internalComposer)
                    internalComposer.W(-1323940314)
                    val currentCompositeKeyHash8 = internalComposer.P
                    val currentCompositionLocalMap8 = internalComposer.n()
                    val modifierBox = U_2.i(modifierParent)
                    internalComposer.Z()
                    if (internalComposer.O) {
                        internalComposer.m(function0)
                    }
                    else {
                        internalComposer.k0()
                    }
                    T.q_2.K(internalComposer, function2, rememberBoxMeasurePolicy3)
                    T.q_2.K(internalComposer, function22, currentCompositionLocalMap8)
                    if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash8) {
                        D_2.t(currentCompositeKeyHash8, internalComposer, currentCompositeKeyHash8, function23)
                    }
                    D_2.u(0, modifierBox, u0_2(internalComposer), internalComposer, 2058660585)
                    val contentAlignment = f0.b_2.k
                    internalComposer.W(693286680)
                    val rowContent3 = g0_2.a(D.i_2.a, contentAlignment, internalComposer)
                    internalComposer.W(-1323940314)
                    val currentCompositeKeyHash9 = internalComposer.P
                    val currentCompositionLocalMap9 = internalComposer.n()
                    val modifierInner = U_2.i(modifierCompanion)
                    internalComposer.Z()
                    if (internalComposer.O) {
                        internalComposer.m(function0)
                    }
                    else {
                        internalComposer.k0()
                    }
                    T.q_2.K(internalComposer, function2, rowContent3)
                    T.q_2.K(internalComposer, function22, currentCompositionLocalMap9)
                    if (internalComposer.O || internalComposer.L() != currentCompositeKeyHash9) {
                        D_2.t(currentCompositeKeyHash9, internalComposer, currentCompositeKeyHash9, function23)
                    }
                    modifierInner.invoke(u0_2(internalComposer), internalComposer, 0)
                    internalComposer.W(2058660585)
                    // Draws an icon of size 16 next to text resource 2131755584, both in
                    // `AccentColor` with the bold weight reused from above.
                    E0_2.b(a.a_2.w(), null, androidx.compose.foundation.layout.c_2.i(modifierCompanion, sectionSpacing), AccentColor, internalComposer, 3504, 0)
                    K2_2.b(a7.e_2.p(modifierCompanion, 8, internalComposer, 2131755584, internalComposer), null, AccentColor, J3.a_2.A(12), null, boldWeight, null, J3.a_2.A(2),
                            null, null, 0L, 0, false, 0, 0, null, null, internalComposer, 12782976, 0, 130898)
                    // These closing calls match in count and order the box and row opened in this
                    // branch and the enclosing layouts. Adding or removing a nested layout above
                    // needs a matching change here.
                    internalComposer.u()
                    internalComposer.t()
                    internalComposer.u()
                    internalComposer.u()
                    internalComposer.u()
                    internalComposer.t()
                    internalComposer.u()
                    internalComposer.u()
                    internalComposer.u()
                }

                // Closes the layouts opened for the progress view, in reverse order of opening.
                // Only the branch-specific calls differ between the two `countState` paths.
                internalComposer.u()
                internalComposer.t()
                internalComposer.u()
                internalComposer.u()
                internalComposer.u()
            }

            // Closes the root box opened at the top for both branches. This must run before the
            // overlays so that they are not nested inside it.
            internalComposer.u()
            internalComposer.t()
            internalComposer.u()
            internalComposer.u()
            internalComposer.W(183752491)
            // Both overlay flags are read after the main layout. If both are true, the first
            // dialog and the sheet are both drawn, in that order.
            val showDialog = showFirstDialog.value as Boolean
            val emptySlot = T.k.a
            val themeColor = themeIndex
            val soundEffect = soundPool

            if (showDialog) {
                val itemColor = SurfaceColor
                val itemShape = K.e_2.b(20f)
                internalComposer.W(183752574)
                // The callback comes from `L()`. A new `b7.q_2` over `showFirstDialog` is created
                // and passed to `h0` only when the value is identical to `T.k.a`. Otherwise the
                // earlier object is reused as is.
                var callback = internalComposer.L()
                if (callback === emptySlot) {
                    callback = b7.q_2(showFirstDialog, 28)
                    internalComposer.h0(callback)
                }
                // This is an unchecked cast, so a stored value that is not a `() -> Unit` fails
                // only when it is invoked.
                val event = callback as () -> Unit
                internalComposer.u()
                // `MiningScreenContent` is created with index 0 and the `showFirstDialog` flag,
                // while the sheet uses index 1 with `showSheet`. Both reuse `themeIndex`,
                // `context` and `soundPool`.
                val content = b0.f_2.b(internalComposer, 621981241, MiningScreenContent(themeColor, context, soundEffect, showFirstDialog, 0))
                F_2.a(event, content, null, null, c_2.f, c_2.g, b0.f_2.b(internalComposer, 1495797012, m0_2(toggleCounter, 1)), itemShape, itemColor, 0L, 0L, 0L, 0.0f,
                        null, internalComposer, 102457398, 0, 15884)
            }

            internalComposer.u()
            if (showSheet.value as Boolean) {
                val clipColor = SurfaceColor
                val sheetCorner = 24f
                val legendShape = K.e_2.b(sheetCorner)
                // The sheet frame uses a 1-wide `PrimaryColor` border at 0.3 alpha with 24-radius
                // corners, and a fill of `SurfaceColor`.
                val roundedBorder = H0_2.D(modifierCompanion, 1f, l0.s_2.c(0.3f, PrimaryColor), K.e_2.b(sheetCorner))
                internalComposer.W(183753616)
                var callback2 = internalComposer.L()
                if (callback2 === emptySlot) {
                    // Uses the same create-once pattern as the first overlay, but built over
                    // `showSheet` with selector 29.
                    callback2 = b7.q_2(showSheet, 29)
                    internalComposer.h0(callback2)
                }
                val event2 = callback2 as () -> Unit
                internalComposer.u()
                val content2 = b0.f_2.b(internalComposer, -972609808, MiningScreenContent(themeColor, context, soundEffect, showSheet, 1))
                // Besides the sheet content, this call receives a second block built from
                // `showSecondDialog` through `Y0.d_2`.
                F_2.a(event2, content2, roundedBorder, null, c_2.i, c_2.j, b0.f_2.b(internalComposer, 1245723403, Y0.d_2(showSecondDialog, 12)), legendShape, clipColor, 0L, 0L, 0L,
                        0.0f, null, internalComposer, 102457398, 0, 15880)
            }

        }

        // The result is always `Unit`, whichever branch ran or whether the body was skipped.
        return Unit
    }
}
