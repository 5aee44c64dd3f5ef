/*
 * Builds the withdrawal screen and its parts as composable functions: a row for a past request, a
 * tappable card for a payout method, a text button whose colours follow an enabled flag, a sound
 * helper, and the screen that owns all state. withdrawScreen creates a SoundPool, loads two clips
 * and creates snapshot states for points, the minimum amount, methods, requests, selections, input
 * and a submitting flag. It then starts WithdrawDataLoader with points, minimum, methods and
 * requests, and hands the states to a back handler, the top bar and the content lambda. Each
 * composable derives a dirty mask from `changed`, then either calls Q or emits its UI, and finally
 * stores in `scope.d` a value built from its own arguments.
 */
package app.withdraw

import A0.V_2
import B0.b0_2
import B0.s0_2
import D.h0_2
import L.w0_2
import P1.o_2
import Q8.y_2
import R.K2_2
import R.N1_2
import app.withdraw.WithdrawTopBar as Y1_2
import R.b2
import R.q0_2
import T.Q_2
import T.X_2
import T.Y_2
import T.p_2
import T.u0_2
import T.*
import X0.n_2
import app.auth.SoundPoolEffectLambda as m_2
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.WithdrawMethod
import com.welvavia.cashrank.model.WithdrawRequest
import l0.I_2
import l0.s_2
import app.compat.L0_2
import p.D_2
import y0.U_2

/**
 * Fallback sound id used when SoundPool.load throws in withdrawScreen; playSound ignores id 0, so
 * a clip that failed to load is silently never played.
 */
val DEFAULT_FLAG = 0

/**
 * Shared colours: colorGray fills cards, colorGold marks an enabled button, colorLightGray is
 * disabled text and colorDarkSlate is the screen background.
 */
val colorDarkSlate = I_2.c(0xFF00241BL)
val colorBlue      = I_2.c(0xFF004D40L)
val colorGreen     = I_2.c(0xFF00E676L)
val colorGold      = I_2.c(0xFFFFD700L)
val colorGray      = I_2.c(0xFF1A1A1AL)
val colorLightGray = I_2.c(0xFF94A3B8L)
val colorRed       = I_2.c(0xFFFF1744L)

// ─── Request Row ─────────────────────────────────────────────────────────────

fun requestRow(req: WithdrawRequest, composer: T.l_2?, changed: Int) {
    // Unchecked cast, so callers must pass a non-null p_2 composer or this throws.
    val composerImpl = composer as p_2
    composerImpl.X(598619103)
    // Skip when the request is unchanged
    if ((((if ((changed and 0xe) == 0) (if (composerImpl.f(req)) 4 else 2) or changed else changed) and 0xb) == 2) && composerImpl.D()) {
        // Reached only when the masked bits equal 2. With changed = 0 and f(req) false, dirty is 2
        // and 2 and 0xb is 2, so the test passes; if f(req) is true, dirty is 4 and the test
        // fails, so the card is emitted.
        composerImpl.Q()
    } else {
        // substring(0, 10) throws for a date shorter than 10 characters, so a 16-character value
        // keeps its first 10 while a 7-character value is shown whole.
        val dateShort = try { req.date.substring(0, 10) } catch (e: Exception) { req.date }
        val cardColors = q0_2.n(colorGray, composerImpl, 6)
        // Only the shortened date, together with req, reaches the row content lambda.
        q0_2.b(
            null,
            K.e_2.b(16),
            cardColors,
            null,
            L0_2.a(
                1,
                s_2.c(0.05f, s_2.d)
            ),
            b0.f_2.b(composerImpl, -1903722927, w0_2(11, req, dateShort)),
            composerImpl,
            221184,
            9
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // Stores a value built from req and the original changed, not from the computed mask.
        scope.d = s0_2(req, changed, 15)
    }
}

// ─── Method Card ─────────────────────────────────────────────────────────────

fun methodCard(method: WithdrawMethod, onSelect: n_2, composer: T.l_2?, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.X(1317896707)
    var dirty: Int
    // Bits 0xe describe `method` and bits 0x380 describe `onSelect`. A slot is probed with f or h
    // only when the caller left it at zero.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(method)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(onSelect)) 256 else 128)
    }
    // 0x28b keeps both argument slots plus bit 0. With changed = 0, f false (2) and h false (128)
    // give dirty 130, which matches; h true gives 258, masked to 2, so the card is emitted.
    if ((dirty and 0x28b) == 130 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val sized = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.b(f0.k.b, 1.0f),
            180
        )
        composerImpl.W(978672562)
        // A new click action is built from onSelect when its slot reads 256 or when the stored
        // slot holds T.k.a. Otherwise the previously stored action is reused.
        val invalid = (dirty and 0x380) == 256
        var cached = composerImpl.L()
        if (invalid || cached === T.k.a) {
            cached = R8.p_2(onSelect, 28)
            composerImpl.h0(cached)
        }
        val clickAction = cached as e9.a_2
        composerImpl.r(false)
        val clickableModifier = androidx.compose.foundation.a_2.e(
            sized,
            false,
            clickAction,
            7
        )
        // The card has a fixed height of 180, full width, a corner value of 22 and a border alpha
        // of 0.08, slightly stronger than the request row's 0.05.
        val shape = K.e_2.b(22)
        val cardColors = q0_2.n(colorGray, composerImpl, 6)
        val border = L0_2.a(1, s_2.c(0.08f, s_2.d))
        q0_2.b(
            clickableModifier,
            shape,
            cardColors,
            q0_2.o(4, composerImpl, 62),
            border,
            b0.f_2.b(composerImpl, 1226665553, MethodCardContent(method)),
            composerImpl,
            221184,
            0
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = b0_2(method, onSelect, changed, 21)
    }
}

// ─── Sound ───────────────────────────────────────────────────────────────────

fun playSound(soundId: Int, context: Context, pool: SoundPool) {
    // The preference is read on every call, and a missing key counts as enabled.
    val enabled = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        .getBoolean("sound_enabled", true)
    // The arguments are full left and right volume, priority 0, no looping and normal rate.
    if (enabled && soundId != 0) pool.play(soundId, 1f, 1f, 0, 0, 1f)
}

// ─── Action Button ───────────────────────────────────────────────────────────

fun actionButton(text: String, enabled: Boolean, onClick: e9.a_2, composer: T.l_2?, changed: Int) {
    val boxScope: Any = Unit // the BoxScope instance R8 named h0_2.a; only compared by changed()
    val composerImpl = composer as p_2
    composerImpl.X(-735773079)
    var dirty: Int
    // There are four slots: the box scope in 0xe, text in 0x70, enabled in 0x380 and onClick in
    // 0x1c00. Each slot gets its "same" or "different" value only when the caller left it at zero.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.f(boxScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
    }
    // 0x16db masks all four slots plus bit 0. The skip value 1170 is 2 + 16 + 128 + 1024, so every
    // slot must carry its first value for Q to be called.
    if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val base = U2.a_2.x(1.0f)
        val fill = androidx.compose.foundation.layout.c_2.b
        // Background colour: colorGold when enabled, otherwise s_2.h. The same flag picks the text
        // colour below.
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            y4.b_2.r((base as V_2).then(fill), K.e_2.a()),
            if (enabled) colorGold else s_2.h,
            I_2.a
        )
        composerImpl.W(984978319)
        // The click action is rebuilt only when the onClick slot reads 2048 or the slot holds
        // T.k.a, so an unchanged onClick keeps the stored action.
        val invalid = (dirty and 0x1c00) == 2048
        var cached = composerImpl.L()
        if (invalid || cached === T.k.a) {
            cached = N1_2(4, onClick)
            composerImpl.h0(cached)
        }
        val clickAction = cached as e9.a_2
        composerImpl.r(false)
        val clickableModifier = androidx.compose.foundation.a_2.e(backgroundModifier, false, clickAction, 7)
        val alignment = f0.b_2.f
        composerImpl.W(733328855)
        val measurePolicy = D.q_2.c(alignment, false, composerImpl)
        composerImpl.W(-1323940314)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.n()
        val constructor = A0.i_2.b
        val skippableContent = U_2.i(clickableModifier)
        composerImpl.Z()
        // Insert a new layout node or reuse the existing one
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.k0()
        }
        T.q_2.K(composerImpl, A0.i_2.e, measurePolicy)
        T.q_2.K(composerImpl, A0.i_2.d, localMap)
        val setCompositeKey = A0.i_2.f
        // The composite key is written only when O is set or the stored value differs from P.
        if (composerImpl.O || composerImpl.L() != compositeKey) {
            D_2.t(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        D_2.u(0, skippableContent, u0_2(composerImpl), composerImpl, 2058660585)
        val textColor = if (enabled) s_2.b else colorLightGray
        val fontWeight = N0.k.j
        // The flags shift the text slot from 0x70 down to 0xe. For example, dirty bits 32 become
        // 32 shr 3 = 4, and this is combined with the constant 0x30c00.
        K2_2.b(
            text, null, textColor, J3.a_2.A(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x30c00,
            0,
            131026
        )
        D_2.w(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // Stores a value built from text, enabled, onClick and changed. The box scope does not
        // take part.
        scope.d = N.d_2(text, enabled, onClick, changed)
    }
}

// ─── Main Screen ─────────────────────────────────────────────────────────────

fun withdrawScreen(onBack: e9.a_2, composer: T.l_2?, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.X(8913836)
    // Same skip test as requestRow, applied to onBack through h instead of f.
    if ((((if ((changed and 0xe) == 0) (if (composerImpl.h(onBack)) 4 else 2) or changed else changed) and 0xb) == 2) && composerImpl.D()) {
        composerImpl.Q()
    } else {
        val context = composerImpl.k(B0.e0_2.b) as Context
        composerImpl.W(1806729086)
        var cachedPool = composerImpl.L()
        val empty = T.k.a
        if (cachedPool === empty) {
            // The pool allows up to three simultaneous streams with game usage. It is built only
            // on the pass where the stored value is `empty`, so the same pool serves later passes.
            cachedPool = android.media.SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(
                    android.media.AudioAttributes.Builder()
                        .setUsage(android.media.AudioAttributes.USAGE_GAME)
                        .build()
                ).build()
            composerImpl.h0(cachedPool)
        }
        val soundMgr = cachedPool as SoundPool

        var cachedSuccess = U2.a_2.j(composerImpl, false, 1806729291)
        if (cachedSuccess === empty) {
            // A load that throws stores DEFAULT_FLAG, so playback with this id is skipped by
            // playSound. The click clip below follows the same rule.
            cachedSuccess = try { soundMgr.load(context, R.raw.success, 1) } catch (e: Exception) { DEFAULT_FLAG }
            composerImpl.h0(cachedSuccess)
        }
        val success_sound = o_2.n(cachedSuccess as Number, composerImpl, false, 1806729399)
        var cachedClick = composerImpl.L()
        if (cachedClick === empty) {
            cachedClick = try { soundMgr.load(context, R.raw.click, 1) } catch (e: Exception) { DEFAULT_FLAG }
            composerImpl.h0(cachedClick)
        }
        // The click id is passed on as a plain Int, sel_sound, while the success id goes through
        // o_2.n first.
        val sel_sound = (cachedClick as Number).toInt()
        composerImpl.r(false)

        val effectKey = y_2.a
        // Release the sound pool when the screen leaves the composition
        T.G_2.a(effectKey, m_2(soundMgr, 17), composerImpl)

        // Each state below follows one pattern: read the stored value, and only when it is `empty`
        // build the initial state and hand it to h0. Initial values are points 0.0, minimum
        // 1000.0, selectedM 0, selectedP 1, a null account id, empty input and package id, and not
        // submitting.
        composerImpl.W(1806729885)
        var cachedPoints = composerImpl.L()
        if (cachedPoints === empty) {
            cachedPoints = ParcelableSnapshotMutableDoubleState(0.0)
            composerImpl.h0(cachedPoints)
        }
        val points = cachedPoints as ParcelableSnapshotMutableDoubleState
        var cachedMinWithdraw = U2.a_2.j(composerImpl, false, 1806729949)
        if (cachedMinWithdraw === empty) {
            cachedMinWithdraw = ParcelableSnapshotMutableDoubleState(1000.0)
            composerImpl.h0(cachedMinWithdraw)
        }
        val minWithdraw = cachedMinWithdraw as ParcelableSnapshotMutableDoubleState
        var cachedMethods = U2.a_2.j(composerImpl, false, 1806730010)
        val emptyList = R8.y_2.b
        val policy = Q_2.f
        if (cachedMethods === empty) {
            cachedMethods = T.q_2.D(emptyList, policy)
            composerImpl.h0(cachedMethods)
        }
        val methods = cachedMethods as Y_2<Any?>
        var cachedReqs = U2.a_2.j(composerImpl, false, 1806730092)
        if (cachedReqs === empty) {
            cachedReqs = T.q_2.D(emptyList, policy)
            composerImpl.h0(cachedReqs)
        }
        val reqs = cachedReqs as Y_2<Any?>
        var cachedSelectedM = U2.a_2.j(composerImpl, false, 1806730202)
        if (cachedSelectedM === empty) {
            cachedSelectedM = T.q_2.B(0)
            composerImpl.h0(cachedSelectedM)
        }
        val selectedM = cachedSelectedM as X_2
        var cachedSelectedP = U2.a_2.j(composerImpl, false, 1806730289)
        if (cachedSelectedP === empty) {
            cachedSelectedP = T.q_2.B(1)
            composerImpl.h0(cachedSelectedP)
        }
        val selectedP = cachedSelectedP as X_2
        var cachedAccountId = U2.a_2.j(composerImpl, false, 1806730390)
        if (cachedAccountId === empty) {
            cachedAccountId = T.q_2.D(null, policy)
            composerImpl.h0(cachedAccountId)
        }
        val accountId = cachedAccountId as Y_2<Any?>
        var cachedInputVal = U2.a_2.j(composerImpl, false, 1806730464)
        if (cachedInputVal === empty) {
            cachedInputVal = T.q_2.D("", policy)
            composerImpl.h0(cachedInputVal)
        }
        val inputVal = cachedInputVal as Y_2<Any?>
        var cachedPkgId = U2.a_2.j(composerImpl, false, 1806730520)
        if (cachedPkgId === empty) {
            cachedPkgId = T.q_2.D("", policy)
            composerImpl.h0(cachedPkgId)
        }
        val selectedPkgId = cachedPkgId as Y_2<Any?>
        var cachedSubmitting = U2.a_2.j(composerImpl, false, 1806730573)
        if (cachedSubmitting === empty) {
            cachedSubmitting = T.q_2.D(java.lang.Boolean.FALSE, policy)
            composerImpl.h0(cachedSubmitting)
        }
        val isSubmitting = cachedSubmitting as Y_2<Any?>
        composerImpl.r(false)

        // Progress is points divided by the minimum, for example 250.0 / 1000.0 = 0.25. It is not
        // capped here, so 1500 points give 1.5. A minimum of zero or less yields 0.0 instead of
        // dividing.
        val progress = if (minWithdraw.h() > 0.0) points.h() / minWithdraw.h() else 0.0

        // The back handler receives the same sound, onBack, selections, context, pool and account
        // state as the top bar, so both back paths act on one set of state.
        n5.b_2.a(
            false,
            BackPressAction(success_sound, onBack, selectedM, selectedP, context, soundMgr, accountId, 0),
            composerImpl,
            0
        )
        // Load all data on first composition
        T.G_2.b(composerImpl, WithdrawDataLoader(context, points, minWithdraw, methods, reqs, null), effectKey)

        // effectKey y_2.a is shared by the pool release effect and the data loader, which receives
        // only points, minimum, methods and requests to fill.
        val topBar = b0.f_2.b(
            composerImpl,
            -2012974488,
            Y1_2(success_sound, onBack, selectedM, selectedP, context, soundMgr, accountId)
        )
        // The content lambda is the only consumer of progress, inputVal, selectedPkgId,
        // isSubmitting, sel_sound and reqs, alongside the shared selection and sound state.
        val content = b0.f_2.b(
            composerImpl,
            934102845,
            app.scratchcard.SoundPulseLambda(
                progress, points, selectedM, success_sound, context, soundMgr, selectedP, methods,
                accountId, selectedPkgId, inputVal, minWithdraw, isSubmitting, sel_sound, reqs
            )
        )
        // Passes topBar, content and colorDarkSlate as the screen background, with no other slots
        // set.
        b2.b(null, topBar, null, null, null, 0, colorDarkSlate, 0L, null, content, composerImpl, 806879280, 445)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The stored lambda calls withdrawScreen again with the same onBack and with changed given
        // bit 1 before passing through T.q_2.M.
        scope.d = { c: T.l_2, _: Int -> withdrawScreen(onBack, c, T.q_2.M(changed or 1)) }
    }
}
