package app.offerwall

import T.*
import A0.i_2
import B0.b0_2
import B0.e0_2
import B0.v0_2
import D.a0_2
import D.g0_2
import D.p0_2
import R.E0_2
import R.K2_2
import R.R1_2
import R.q0_2
import T.G_2
import T.O0_2
import T.Q_2
import T.Y_2
import T.l_2
import T.p_2
import T.u0_2
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.SoundPool
import app.offerlist.OfferListContent
import app.actions.SoundVibrateAction as BackFeedbackLambda
import app.actions.OfferwallLoadAction as OfferwallActions
import app.shared.ComposeOutlines
import app.shared.DisposableEffectLambda
import com.welvavia.cashrank.model.Offerwall
import f0.k
import l0.I_2
import l0.P
import l0.s_2
import app.compat.H0_2
import app.compat.L0_2
import p.D_2
import p0.u_2
import r0.a
import y0.U_2

object OfferwallScreens {
    @JvmField
    val ColorDeepGreen: Long = I_2.c(4278196756L)   // very dark green

    @JvmField
    val ColorDark: Long = I_2.c(4278190080L)   // Black

    @JvmField
    val ColorScrim: Long = s_2.c(0.7f, I_2.c(4280163870L))   // 70% dark gray scrim

    @JvmField
    val CardGlassColor: Long = s_2.c(0.08f, I_2.c(4294967295L))  // translucent white glass

    @JvmField
    val ColorGold: Long = I_2.c(4294956800L)   // Gold

    @JvmField
    val ColorGreen: Long = I_2.c(4278255523L)   // Green

    @JvmField
    val ColorGray: Long = I_2.c(4289374890L)   // Gray

    /**
     * Draws one Offerwall as a clickable card whose click handler is built from actions. Provider
     * and actions each contribute a flag to dirty.
     */
    @JvmStatic
    fun ProviderCard(provider: Offerwall, actions: OfferwallActions, composer: l_2, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.X(751335089)
        var dirty: Int
        // If the caller already set bits under 0xe, changed is used as is; otherwise f(provider)
        // picks flag 4 or 2. Actions follows the same rule under 0x70 with 32 or 16.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.f(provider)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(actions)) 32 else 16)
        }
        // 0x5b keeps the flag bits of both slots. 18 is 2 | 16, which happens when both slots got
        // the lower flag and no other masked bit is set. Only then, with D() true, is drawing
        // replaced by Q().
        if ((dirty and 0x5b) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val shape = K.e_2.b(12f)
            val colors = q0_2.n(ColorScrim, composerImpl, 6)
            val border = L0_2.a(1f, CardGlassColor)
            val modifier = androidx.compose.foundation.layout.c_2.b(k.b, 1.0f)
            composerImpl.W(-368681501)
            // The click handler is rebuilt only when actions carried flag 32 or the slot holds the
            // T.k.a marker. Otherwise the stored handler is reused across passes.
            val invalid = (dirty and 0x70) == 32
            var onClick = composerImpl.L()
            if (invalid || onClick == T.k.a) {
                onClick = R8.p_2(actions, 20)
                composerImpl.h0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val click = onClick as () -> Unit
            composerImpl.r(false)
            q0_2.b(androidx.compose.foundation.a_2.e(modifier, false, click, 7), shape, colors, null, border,
                b0.f_2.b(composerImpl, 811312675, p0_2(provider, 10)), composerImpl, 221184, 8)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The stored b0_2 receives the original changed, not dirty, together with both
            // arguments.
            scope.d = b0_2(provider, actions, changed, 19)
        }
    }

    /**
     * Full offerwall screen: a top bar with a back button and titles, then a loader, an empty
     * state or the offer list. Which one is shown depends on the loading and offers state created
     * here.
     */
    @JvmStatic
    fun OfferwallContent(
        userId: String,
        onBack: () -> Unit,
        onOpenWebView: (String) -> Unit,
        composer: l_2,
        changed: Int
    ) {
        val composerImpl = composer as p_2
        composerImpl.X(1945893389)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.f(userId)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.h(onBack)) 32 else 16)
        }
        // The third slot adds 256 or 128 for onOpenWebView. 146 is 2 | 16 | 128, the lower flag in
        // all three slots with no other masked bit set.
        if (((if ((changed and 0x380) == 0) dirty or (if (composerImpl.h(onOpenWebView)) 256 else 128) else dirty) and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val context = composerImpl.k(e0_2.b) as Context
            val vibrator = composerImpl.k(v0_2.i) as r0.a_2
            composerImpl.W(-751266953)
            var offersValue = composerImpl.L()
            val empty = T.k.a
            val policy = Q_2.f
            // Offers start as an empty list and loading starts as true. Each is stored once in its
            // slot and reused on later passes.
            if (offersValue == empty) {
                offersValue = T.q_2.D(emptyList<Any?>(), policy)
                composerImpl.h0(offersValue)
            }
            val offers = offersValue as Y_2<*>
            var loadingValue = U2.a_2.j(composerImpl, false, -751266874)
            if (loadingValue == empty) {
                loadingValue = T.q_2.D(true, policy)
                composerImpl.h0(loadingValue)
            }
            val loading = loadingValue as Y_2<*>
            var soundPoolValue = U2.a_2.j(composerImpl, false, -751266787)
            if (soundPoolValue == empty) {
                // The SoundPool is built only while its slot is empty, so all later passes share
                // the same pool.
                soundPoolValue = ComposeOutlines.newSoundPoolBuilder(2).setAudioAttributes(AudioAttributes.Builder().setUsage(14).build()).build()
                composerImpl.h0(soundPoolValue)
            }
            val soundPool = soundPoolValue as SoundPool
            var soundIdValue = U2.a_2.j(composerImpl, false, -751266582)
            // The load runs only once per slot. Any exception leaves the id at 0, which
            // playFeedback treats as no sound.
            if (soundIdValue == empty) {
                var loadedId = 0
                try {
                    loadedId = soundPool.load(context, 2131689483, 1)
                } catch (e: Exception) {
                    // a sound that fails to load leaves the id at 0, which disables playback
                }
                soundIdValue = loadedId
                composerImpl.h0(soundIdValue)
            }
            val soundId = (soundIdValue as Number).toInt()
            composerImpl.r(false)
            G_2.a(Unit, DisposableEffectLambda(soundPool, 11), composerImpl)
            n5.b_2.a(false, BackFeedbackLambda(onBack, context, vibrator, soundId, soundPool, 1), composerImpl, 0)
            G_2.b(composerImpl, OfferwallLoadLambda(context, loading, offers, null), Unit)
            val modifierCompanion = k.b
            val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
            val background = androidx.compose.foundation.a_2.a(fillMaxSize,
                androidx.work.m_2.s(listOf(s_2(ColorDeepGreen), s_2(ColorDark))), null, 6)

            // background box
            composerImpl.W(733328855)
            val boxPolicy = D.q_2.c(f0.b_2.b, false, composerImpl)
            composerImpl.W(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val nodeFactory = i_2.b
            val boxContent = U_2.i(background)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = i_2.e
            T.q_2.K(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocals = i_2.d
            T.q_2.K(composerImpl, setLocals, boxLocals)
            val setCompositeKeyHash = i_2.f
            // D_2.t runs when O is true or when L() differs from the hash read just before. Every
            // layout below repeats this same test.
            if (composerImpl.O || composerImpl.L() != boxHash) {
                D_2.t(boxHash, composerImpl, boxHash, setCompositeKeyHash)
            }
            D_2.u(0, boxContent, u0_2(composerImpl), composerImpl, 2058660585)

            // screen column
            composerImpl.W(-483455358)
            val top = D.i_2.c
            val start = f0.b_2.m
            val columnPolicy = D.y_2.a(top, start, composerImpl)
            composerImpl.W(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnContent = U_2.i(fillMaxSize)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, columnPolicy)
            T.q_2.K(composerImpl, setLocals, columnLocals)
            if (composerImpl.O || composerImpl.L() != columnHash) {
                D_2.t(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            D_2.u(0, columnContent, u0_2(composerImpl), composerImpl, 2058660585)

            // top bar row
            val barWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
            val black = s_2.b
            val barBackground = N3.p0_2.U(androidx.compose.foundation.a_2.b(barWidth, s_2.c(0.3f, black), I_2.a))
            val padding = 16f
            val barModifier = androidx.compose.foundation.layout.a_2.k(barBackground, 20f, padding)
            val centerVertically = f0.b_2.k
            composerImpl.W(693286680)
            val rowPolicy = g0_2.a(D.i_2.a, centerVertically, composerImpl)
            composerImpl.W(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowContent = U_2.i(barModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, rowPolicy)
            T.q_2.K(composerImpl, setLocals, rowLocals)
            if (composerImpl.O || composerImpl.L() != rowHash) {
                D_2.t(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            rowContent.invoke(u0_2(composerImpl), composerImpl, 0)
            composerImpl.W(2058660585)
            // The bar button uses BackFeedbackLambda variant 2, while the handler registered above
            // uses variant 1. Both receive the same sound and vibration inputs.
            val backClick = BackFeedbackLambda(onBack, context, vibrator, soundId, soundPool, 2)
            val white = s_2.d
            val buttonColor = s_2.c(0.05f, white)
            val circle = K.e_2.a
            val buttonBackground = androidx.compose.foundation.a_2.b(modifierCompanion, buttonColor, circle)
            val borderWidth = 1f
            // Modifier order is circle background, then a 1-wide CardGlassColor border on the same
            // circle, then size 42.
            val buttonModifier = androidx.compose.foundation.layout.c_2.i(H0_2.D(buttonBackground, borderWidth, CardGlassColor, circle), 42f)
            val buttonContent = OfferwallComposableSingletons.backButtonContent
            q0_2.d(backClick, buttonModifier, false, null, null, buttonContent, composerImpl, 196608, 28)
            ComposeOutlines.spacerThenColumn(modifierCompanion, padding, composerImpl, -483455358)

            // title column
            val titlePolicy = D.y_2.a(top, start, composerImpl)
            composerImpl.W(-1323940314)
            val titleHash = composerImpl.P
            val titleLocals = composerImpl.n()
            val titleContent = U_2.i(modifierCompanion)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            T.q_2.K(composerImpl, setMeasurePolicy, titlePolicy)
            T.q_2.K(composerImpl, setLocals, titleLocals)
            if (composerImpl.O || composerImpl.L() != titleHash) {
                D_2.t(titleHash, composerImpl, titleHash, setCompositeKeyHash)
            }
            D_2.u(0, titleContent, u0_2(composerImpl), composerImpl, 2058660585)
            val title = j.a_2.J(composerImpl, 2131755694)
            val titleSize = J3.a_2.A(18)
            val bold = N0.k.j
            val titleSpacing = J3.a_2.A(2)
            val gold = ColorGold
            K2_2.b(title, null, gold, titleSize, null, bold, null, titleSpacing, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12782976, 0,
                130898)
            val subtitle = j.a_2.J(composerImpl, 2131755475)
            val subtitleSize = J3.a_2.A(10)
            val subtitleFont = N0.m_2.c
            val gray = ColorGray
            K2_2.b(subtitle, null, gray, subtitleSize, null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 130994)
            D_2.w(composerImpl, false, true, false, false)
            D_2.w(composerImpl, false, true, false, false)
            val center = f0.b_2.f
            // Loading is tested before emptiness because offers start as an empty list. With the
            // order reversed, the empty state would appear during the first load.
            if (loading.value as Boolean) {
                // loading indicator
                composerImpl.W(1214379456)
                composerImpl.W(733328855)
                val loaderPolicy = D.q_2.c(center, false, composerImpl)
                composerImpl.W(-1323940314)
                val loaderHash = composerImpl.P
                val loaderLocals = composerImpl.n()
                val loaderContent = U_2.i(fillMaxSize)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                T.q_2.K(composerImpl, setMeasurePolicy, loaderPolicy)
                T.q_2.K(composerImpl, setLocals, loaderLocals)
                if (composerImpl.O || composerImpl.L() != loaderHash) {
                    D_2.t(loaderHash, composerImpl, loaderHash, setCompositeKeyHash)
                }
                D_2.u(0, loaderContent, u0_2(composerImpl), composerImpl, 2058660585)
                R1_2.b(null, gold, 2f, 0L, 0, composerImpl, 432, 25)
                D_2.w(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if ((offers.value as List<*>).isEmpty()) {
                // empty state
                composerImpl.W(1214379669)
                composerImpl.W(733328855)
                val emptyBoxPolicy = D.q_2.c(center, false, composerImpl)
                composerImpl.W(-1323940314)
                val emptyBoxHash = composerImpl.P
                val emptyBoxLocals = composerImpl.n()
                val emptyBoxContent = U_2.i(fillMaxSize)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                T.q_2.K(composerImpl, setMeasurePolicy, emptyBoxPolicy)
                T.q_2.K(composerImpl, setLocals, emptyBoxLocals)
                if (composerImpl.O || composerImpl.L() != emptyBoxHash) {
                    D_2.t(emptyBoxHash, composerImpl, emptyBoxHash, setCompositeKeyHash)
                }
                D_2.u(0, emptyBoxContent, u0_2(composerImpl), composerImpl, 2058660585)
                val centerHorizontally = f0.b_2.n
                composerImpl.W(-483455358)
                val emptyColumnPolicy = D.y_2.a(top, centerHorizontally, composerImpl)
                composerImpl.W(-1323940314)
                val emptyColumnHash = composerImpl.P
                val emptyColumnLocals = composerImpl.n()
                val emptyColumnContent = U_2.i(modifierCompanion)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                T.q_2.K(composerImpl, setMeasurePolicy, emptyColumnPolicy)
                T.q_2.K(composerImpl, setLocals, emptyColumnLocals)
                if (composerImpl.O || composerImpl.L() != emptyColumnHash) {
                    D_2.t(emptyColumnHash, composerImpl, emptyColumnHash, setCompositeKeyHash)
                }
                D_2.u(0, emptyColumnContent, u0_2(composerImpl), composerImpl, 2058660585)
                val iconBoxModifier = H0_2.D(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 80f),
                    s_2.c(0.05f, gray), circle), borderWidth, s_2.c(0.2f, gray), circle)
                composerImpl.W(733328855)
                val iconBoxPolicy = D.q_2.c(center, false, composerImpl)
                composerImpl.W(-1323940314)
                val iconBoxHash = composerImpl.P
                val iconBoxLocals = composerImpl.n()
                val iconBoxContent = U_2.i(iconBoxModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                T.q_2.K(composerImpl, setMeasurePolicy, iconBoxPolicy)
                T.q_2.K(composerImpl, setLocals, iconBoxLocals)
                if (composerImpl.O || composerImpl.L() != iconBoxHash) {
                    D_2.t(iconBoxHash, composerImpl, iconBoxHash, setCompositeKeyHash)
                }
                D_2.u(0, iconBoxContent, u0_2(composerImpl), composerImpl, 2058660585)
                // The icon is built at most once. While j.a_2.i_3 is null it is assembled and
                // stored there, and every later pass and every screen reuses that instance.
                var warningIcon = j.a_2.i_3
                if (warningIcon == null) {
                    // build and cache the warning icon vector
                    val builder = p0.e_2("Filled.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val outlineFill = P(black)
                    val outlinePath = O0_2(1)
                    outlinePath.h(12.0f, 5.99f)
                    outlinePath.f(19.53f, 19.0f)
                    outlinePath.d(4.47f)
                    outlinePath.f(12.0f, 5.99f)
                    outlinePath.h(12.0f, 2.0f)
                    outlinePath.f(1.0f, 21.0f)
                    outlinePath.e(22.0f)
                    outlinePath.f(12.0f, 2.0f)
                    outlinePath.f(12.0f, 2.0f)
                    outlinePath.a()
                    p0.e_2.a(builder, outlinePath.a, outlineFill)
                    val dotFill = P(black)
                    val dotPath = ArrayList<Any?>(32)
                    dotPath.add(p0.n_2(13.0f, 16.0f))
                    dotPath.add(u_2(-2.0f, 0.0f))
                    dotPath.add(u_2(0.0f, 2.0f))
                    dotPath.add(u_2(2.0f, 0.0f))
                    val close = p0.j_2.c
                    dotPath.add(close)
                    p0.e_2.a(builder, dotPath, dotFill)
                    val barFill = P(black)
                    val barPath = ArrayList<Any?>(32)
                    barPath.add(p0.n_2(13.0f, 10.0f))
                    barPath.add(u_2(-2.0f, 0.0f))
                    barPath.add(u_2(0.0f, 5.0f))
                    barPath.add(u_2(2.0f, 0.0f))
                    barPath.add(close)
                    p0.e_2.a(builder, barPath, barFill)
                    warningIcon = builder.b()
                    j.a_2.i_3 = warningIcon
                }
                val iconTint = s_2.c(0.5f, gray)
                E0_2.b(warningIcon, null, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 32f), iconTint, composerImpl, 3504, 0)
                D_2.w(composerImpl, false, true, false, false)
                val emptyTitle = ComposeOutlines.spacerThenStringResource(modifierCompanion, 24f, composerImpl, 2131755654, composerImpl)
                val semiBold = N0.k.h
                val emptyTitleSpacing = J3.a_2.A(1)
                K2_2.b(emptyTitle, null, white, J3.a_2.A(16), null, semiBold, null, emptyTitleSpacing, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    12782976, 0, 130898)
                val emptyHint = j.a_2.J(composerImpl, 2131755690)
                val emptyHintSize = J3.a_2.A(12)
                K2_2.b(emptyHint, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13), gray, emptyHintSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504, 0, 131056)
                D_2.w(composerImpl, false, true, false, false)
                D_2.w(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else {
                // offer list
                composerImpl.W(1214381262)
                // The list receives the same offers state plus userId, onOpenWebView and the
                // feedback inputs used by the back button.
                j.a_2.c(null, null, a0_2(padding, padding, padding, 32f), false, D.i_2.g(12f), null, null, false,
                    OfferListContent(offers, userId, onOpenWebView, context, vibrator, soundId, soundPool), composerImpl, 24576, 235)
                composerImpl.r(false)
            }
            D_2.w(composerImpl, false, true, false, false)
            D_2.w(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = B0.u0_2(userId, onBack, onOpenWebView, changed, 13)
        }
    }

    @JvmStatic
    fun playFeedback(context: Context, vibrator: r0.a_2, soundId: Int, soundPool: SoundPool) {
        val prefs: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        if (prefs.getBoolean("vibration_enabled", true)) {
            (vibrator as r0.b_2).a(0)
        }
        if (prefs.getBoolean("sound_enabled", true) && soundId != 0) {
            // Full volume on both channels, priority 0, no loop, normal rate.
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }
}
