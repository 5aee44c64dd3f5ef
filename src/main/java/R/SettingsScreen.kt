/*
 * Implements one two-argument function whose behaviour is chosen by kind. Kind 0 lays out a bar
 * from insets, colors, a title and actions. Kind 1 handles a server reply by writing user fields
 * into state holders, or by resetting preferences and restarting MainActivity on an auth error.
 * Kind 2 draws the settings card. Any other kind sets up one animated content item for a key. Each
 * constructor fixes the kind and puts its arguments into the six untyped fields, and invoke casts
 * them back, so a field's meaning depends entirely on kind.
 */
package R

import T.*
import U0.J
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import com.welvavia.cashrank.MainActivity
import org.json.JSONObject
import ui.LanguageClick
import ui.Palette
import ui.SettingToggle
import ui.SettingsLabels

/**
 * The six fields take their meaning from kind. Each constructor stores its arguments in a fixed
 * slot order, and invoke casts them back. For example, prefs carries colors for kind 0, a user id
 * holder for kind 1, SharedPreferences for kind 2 and the target key for kind 3. An object of
 * another type in a slot makes the matching cast in invoke throw ClassCastException, so the
 * constructors and the invoke branches must change together.
 */
class SettingsScreen private constructor(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
    @JvmField val prefs: Any?,
    @JvmField val soundState: Any?,
    @JvmField val vibrateState: Any?,
    @JvmField val themeState: Any?,
    @JvmField val notifyState: Any?
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 0. Insets go to context, colors to prefs, title to soundState, actions to
     * vibrateState, textStyle to themeState and navigation to notifyState. The kind 0 branch of
     * invoke reads them back from exactly these slots.
     */
    constructor(
        insets: D.m0_2?,
        colors: L2_2?,
        title: b0.a_2?,
        textStyle: I0.z_2?,
        navigation: Function2<Any?, Any?, Any?>?,
        actions: b0.a_2?
    ) : this(0, insets, colors, title, actions, textStyle, navigation)

    // Settings card: language buttons, then sound, vibration, theme and notification switches
    private fun settingsContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as T.p_2
        // Skips the whole card only when the flags masked with 0xb equal 2 and composer.D() is
        // true; in that case Q() is called instead. For example, flags 2 or 6 give 2 and can skip,
        // while flags 3 give 3 and always lay out the card.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val base = f0.k.b
            val columnModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
            composer.W(-483455358)
            // The column is set up by a sequence that the nested rows below repeat. A policy comes
            // from D.y_2.a or D.g0_2.a. The hash P and the locals n() are read. The modifier is
            // wrapped into content. m(nodeFactory) or k0() is chosen by O. The policy and locals
            // go to T.q_2.K. Finally p.D_2.t runs only when O is true or L() differs from the
            // saved hash.
            val columnPolicy = D.y_2.a(D.i_2.c, f0.b_2.m, composer)
            composer.W(-1323940314)
            // The hash is read before Z() and the node calls, so the later comparison uses the
            // value taken at this point.
            val columnHash = composer.P
            val columnLocals = composer.n()
            val nodeFactory = A0.i_2.b
            val columnContent = y0.U_2.i(columnModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setPolicy = A0.i_2.e
            T.q_2.K(composer, setPolicy, columnPolicy)
            val setLocals = A0.i_2.d
            T.q_2.K(composer, setLocals, columnLocals)
            val setHash = A0.i_2.f
            // If O is false and L() still equals columnHash, t is skipped and nothing is rewritten
            // for this column.
            if (composer.O || composer.L() != columnHash) {
                p.D_2.t(columnHash, composer, columnHash, setHash)
            }
            p.D_2.u(0, columnContent, T.u0_2(composer), composer, 2058660585)
            val textColor = Palette.textColor
            // The heading is a fixed literal rather than a looked-up resource, so its text stays
            // the same whatever language button is pressed. It uses Palette.textColor and size 12.
            K2_2.b("Language / \u0627\u0644\u0644\u063a\u0629 / \u042f\u0437\u044b\u043a", null, textColor, J3.a_2.A(12), null,
                N0.k.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
            val smallSpace = 8f
            val languageRowModifier = a7.e_2.l(base, smallSpace, composer, base, 1.0f)
            val rowArrangement = D.i_2.f
            composer.W(693286680)
            val languageRowPolicy = D.g0_2.a(rowArrangement, f0.b_2.j, composer)
            composer.W(-1323940314)
            val languageRowHash = composer.P
            val languageRowLocals = composer.n()
            val languageRowContent = y0.U_2.i(languageRowModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, languageRowPolicy)
            T.q_2.K(composer, setLocals, languageRowLocals)
            if (composer.O || composer.L() != languageRowHash) {
                p.D_2.t(languageRowHash, composer, languageRowHash, setHash)
            }
            languageRowContent.invoke(T.u0_2(composer), composer, 0)
            composer.W(2058660585)
            // Cast once and shared by the three language buttons and the four toggles, so kind 2
            // requires prefs to be a SharedPreferences.
            val preferences = prefs as SharedPreferences
            // Each LanguageClick receives the same preferences and a distinct index: 0, 1 or 2,
            // matching the first, second and third label. Button order, index and label must be
            // kept in step.
            val firstLanguageClick = LanguageClick(preferences, 0)
            val contentColor = l0.s_2.d
            val buttonColors = S_2.d(contentColor, composer)
            val borderWidth = 1f
            val accentColor = Palette.accentColor
            // The three buttons share the same border, built from width 1 and accentColor paired
            // with 0.5. Only the click handler, index and label differ, and a fresh S_2.d colors
            // value is requested for each button.
            q0_2.h(firstLanguageClick, null, false, null, buttonColors, null, app.compat.L0_2.a(borderWidth, l0.s_2.c(0.5f, accentColor)), null,
                null, SettingsLabels.firstLanguageLabel, composer, 806879232, 430)
            q0_2.h(LanguageClick(preferences, 1), null, false, null, S_2.d(contentColor, composer), null,
                app.compat.L0_2.a(borderWidth, l0.s_2.c(0.5f, accentColor)), null, null, SettingsLabels.secondLanguageLabel, composer,
                806879232, 430)
            q0_2.h(LanguageClick(preferences, 2), null, false, null, S_2.d(contentColor, composer), null,
                app.compat.L0_2.a(borderWidth, l0.s_2.c(0.5f, accentColor)), null, null, SettingsLabels.thirdLanguageLabel, composer,
                806879232, 430)
            // p.D_2.w with false, true, false, false closes the language row before the gap. The
            // same call ends the label and outer rows of the sound, vibration and theme settings.
            p.D_2.w(composer, false, true, false, false)
            val largeSpace = 16f
            // A gap of 16 and a divider drawn with contentColor paired with 0.1 separate the
            // language section from the toggles.
            J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, largeSpace))
            q0_2.c(null, 0.0f, l0.s_2.c(0.1f, contentColor), composer, 384)

            // Sound row
            val soundRowModifier = a7.e_2.l(base, largeSpace, composer, base, 1.0f)
            val rowAlignment = f0.b_2.k
            composer.W(693286680)
            val soundRowPolicy = D.g0_2.a(rowArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val soundRowHash = composer.P
            val soundRowLocals = composer.n()
            val soundRowContent = y0.U_2.i(soundRowModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, soundRowPolicy)
            T.q_2.K(composer, setLocals, soundRowLocals)
            if (composer.O || composer.L() != soundRowHash) {
                p.D_2.t(soundRowHash, composer, soundRowHash, setHash)
            }
            p.D_2.u(0, soundRowContent, T.u0_2(composer), composer, 2058660585)
            composer.W(693286680)
            val startArrangement = D.i_2.a
            val soundLabelPolicy = D.g0_2.a(startArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val soundLabelHash = composer.P
            val soundLabelLocals = composer.n()
            val soundLabelContent = y0.U_2.i(base)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, soundLabelPolicy)
            T.q_2.K(composer, setLocals, soundLabelLocals)
            if (composer.O || composer.L() != soundLabelHash) {
                p.D_2.t(soundLabelHash, composer, soundLabelHash, setHash)
            }
            p.D_2.u(0, soundLabelContent, T.u0_2(composer), composer, 2058660585)
            // soundState must be a T.Y_2 holding a Boolean. Its value picks the icon here and sets
            // the switch further down.
            val sound = soundState as T.Y_2<*>
            var soundIcon: p0.f_2?
            if (sound.getValue() as Boolean) {
                soundIcon = g9.a_2.i
                if (soundIcon == null) {
                    val builder = p0.e_2("Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = l0.P(l0.s_2.b)
                    val path = T.O0_2(1)
                    path.h(3.0f, 9.0f)
                    path.l(6.0f)
                    path.e(4.0f)
                    path.g(5.0f, 5.0f)
                    path.f(12.0f, 4.0f)
                    path.f(7.0f, 9.0f)
                    path.f(3.0f, 9.0f)
                    path.a()
                    path.h(16.5f, 12.0f)
                    path.c(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                    path.l(8.05f)
                    path.c(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                    path.a()
                    path.h(14.0f, 3.23f)
                    path.l(2.06f)
                    path.c(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                    path.j(-2.11f, 5.85f, -5.0f, 6.71f)
                    path.l(2.06f)
                    path.c(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f)
                    path.j(-2.99f, -7.86f, -7.0f, -8.77f)
                    path.a()
                    // The finished path is attached to the builder with the fill, and the result
                    // of builder.b() is what gets cached.
                    p0.e_2.a(builder, path.a, fill)
                    soundIcon = builder.b()
                    g9.a_2.i = soundIcon
                }
            } else {
                soundIcon = a.b_2.g
                if (soundIcon == null) {
                    val builder = p0.e_2("Filled.VolumeOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = l0.P(l0.s_2.b)
                    val path = L.x_2.f(16.5f, 12.0f)
                    path.c(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                    path.l(2.21f)
                    path.g(2.45f, 2.45f)
                    path.c(0.03f, -0.2f, 0.05f, -0.41f, 0.05f, -0.63f)
                    path.a()
                    path.h(19.0f, 12.0f)
                    path.c(0.0f, 0.94f, -0.2f, 1.82f, -0.54f, 2.64f)
                    path.g(1.51f, 1.51f)
                    path.b(20.63f, 14.91f, 21.0f, 13.5f, 21.0f, 12.0f)
                    path.c(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f)
                    path.l(2.06f)
                    path.c(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                    path.a()
                    path.h(4.27f, 3.0f)
                    path.f(3.0f, 4.27f)
                    path.f(7.73f, 9.0f)
                    path.f(3.0f, 9.0f)
                    path.l(6.0f)
                    path.e(4.0f)
                    path.g(5.0f, 5.0f)
                    path.l(-6.73f)
                    path.g(4.25f, 4.25f)
                    path.c(-0.67f, 0.52f, -1.42f, 0.93f, -2.25f, 1.18f)
                    path.l(2.06f)
                    path.c(1.38f, -0.31f, 2.63f, -0.95f, 3.69f, -1.81f)
                    path.f(19.73f, 21.0f)
                    path.f(21.0f, 19.73f)
                    path.g(-9.0f, -9.0f)
                    path.f(4.27f, 3.0f)
                    path.a()
                    path.h(12.0f, 4.0f)
                    path.f(9.91f, 6.09f)
                    path.f(12.0f, 8.18f)
                    path.f(12.0f, 4.0f)
                    path.a()
                    p0.e_2.a(builder, path.a, fill)
                    soundIcon = builder.b()
                    a.b_2.g = soundIcon
                }
            }
            // The icon is drawn with contentColor. The label that follows gets its text from
            // a7.e_2.p with a fixed id and iconSpace 12, at size 14.
            E0_2.b(soundIcon, null, null, contentColor, composer, 3120, 4)
            val iconSpace = 12f
            K2_2.b(a7.e_2.p(base, iconSpace, composer, 2131755783, composer), null, contentColor, J3.a_2.A(14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            p.D_2.w(composer, false, true, false, false)
            // The switch reads the holder again. SettingToggle gets the preferences, the holder
            // and index 0; the index tells it apart from vibration (1), theme (2) and
            // notifications (3).
            val soundOn = sound.getValue() as Boolean
            val soundToggle = SettingToggle(preferences, sound, 0)
            val switchColor = Palette.primaryColor
            // The switch colors come from primaryColor and the same color paired with 0.3. The
            // vibration and theme switches use this same pair, while the notification switch uses
            // Palette.secondaryColor().
            u2_2.a(soundOn, soundToggle, null, null, false, q0_2.q(switchColor, l0.s_2.c(0.3f, switchColor), composer), null,
                composer, 0)
            p.D_2.w(composer, false, true, false, false)

            // Vibration row
            val vibrationRowModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
            composer.W(693286680)
            val vibrationRowPolicy = D.g0_2.a(rowArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val vibrationRowHash = composer.P
            val vibrationRowLocals = composer.n()
            val vibrationRowContent = y0.U_2.i(vibrationRowModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, vibrationRowPolicy)
            T.q_2.K(composer, setLocals, vibrationRowLocals)
            if (composer.O || composer.L() != vibrationRowHash) {
                p.D_2.t(vibrationRowHash, composer, vibrationRowHash, setHash)
            }
            p.D_2.u(0, vibrationRowContent, T.u0_2(composer), composer, 2058660585)
            composer.W(693286680)
            val vibrationLabelPolicy = D.g0_2.a(startArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val vibrationLabelHash = composer.P
            val vibrationLabelLocals = composer.n()
            val vibrationLabelContent = y0.U_2.i(base)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, vibrationLabelPolicy)
            T.q_2.K(composer, setLocals, vibrationLabelLocals)
            if (composer.O || composer.L() != vibrationLabelHash) {
                p.D_2.t(vibrationLabelHash, composer, vibrationLabelHash, setHash)
            }
            // Here the label content is invoked directly and W(2058660585) is called after it,
            // whereas the other rows pass the same number to p.D_2.u.
            vibrationLabelContent.invoke(T.u0_2(composer), composer, 0)
            composer.W(2058660585)
            // There is only one vibration icon whatever the setting. It is built on first use and
            // cached in J3.a_2.h.
            var vibrationIcon: p0.f_2? = J3.a_2.h
            if (vibrationIcon == null) {
                val builder = p0.e_2("Filled.Vibration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = l0.P(l0.s_2.b)
                val path = T.O0_2(1)
                path.h(0.0f, 15.0f)
                path.e(2.0f)
                path.f(2.0f, 9.0f)
                path.f(0.0f, 9.0f)
                path.l(6.0f)
                path.a()
                path.h(3.0f, 17.0f)
                path.e(2.0f)
                path.f(5.0f, 7.0f)
                path.f(3.0f, 7.0f)
                path.l(10.0f)
                path.a()
                path.h(22.0f, 9.0f)
                path.l(6.0f)
                path.e(2.0f)
                path.f(24.0f, 9.0f)
                path.e(-2.0f)
                path.a()
                path.h(19.0f, 17.0f)
                path.e(2.0f)
                path.f(21.0f, 7.0f)
                path.e(-2.0f)
                path.l(10.0f)
                path.a()
                path.h(16.5f, 3.0f)
                path.e(-9.0f)
                path.b(6.67f, 3.0f, 6.0f, 3.67f, 6.0f, 4.5f)
                path.l(15.0f)
                path.c(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
                path.e(9.0f)
                path.c(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
                path.l(-15.0f)
                path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                path.a()
                path.h(16.0f, 19.0f)
                path.f(8.0f, 19.0f)
                path.f(8.0f, 5.0f)
                path.e(8.0f)
                path.l(14.0f)
                path.a()
                p0.e_2.a(builder, path.a, fill)
                vibrationIcon = builder.b()
                J3.a_2.h = vibrationIcon
            }
            E0_2.b(vibrationIcon, null, null, contentColor, composer, 3120, 4)
            K2_2.b(a7.e_2.p(base, iconSpace, composer, 2131755315, composer), null, contentColor, J3.a_2.A(14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            p.D_2.w(composer, false, true, false, false)
            val vibration = vibrateState as T.Y_2<*>
            // The vibration switch reads vibrateState, which must be a T.Y_2 holding a Boolean,
            // and its toggle uses index 1.
            u2_2.a(vibration.getValue() as Boolean, SettingToggle(preferences, vibration, 1), null, null, false,
                q0_2.q(switchColor, l0.s_2.c(0.3f, switchColor), composer), null, composer, 0)
            p.D_2.w(composer, false, true, false, false)
            // A gap of 8 and a second divider end the sound and vibration block before the theme
            // row.
            J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, smallSpace))
            q0_2.c(null, 0.0f, l0.s_2.c(0.1f, contentColor), composer, 384)

            // Theme row
            val themeRowModifier = a7.e_2.l(base, smallSpace, composer, base, 1.0f)
            composer.W(693286680)
            val themeRowPolicy = D.g0_2.a(rowArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val themeRowHash = composer.P
            val themeRowLocals = composer.n()
            val themeRowContent = y0.U_2.i(themeRowModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, themeRowPolicy)
            T.q_2.K(composer, setLocals, themeRowLocals)
            if (composer.O || composer.L() != themeRowHash) {
                p.D_2.t(themeRowHash, composer, themeRowHash, setHash)
            }
            p.D_2.u(0, themeRowContent, T.u0_2(composer), composer, 2058660585)
            composer.W(693286680)
            val themeLabelPolicy = D.g0_2.a(startArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val themeLabelHash = composer.P
            val themeLabelLocals = composer.n()
            val themeLabelContent = y0.U_2.i(base)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, themeLabelPolicy)
            T.q_2.K(composer, setLocals, themeLabelLocals)
            if (composer.O || composer.L() != themeLabelHash) {
                p.D_2.t(themeLabelHash, composer, themeLabelHash, setHash)
            }
            p.D_2.u(0, themeLabelContent, T.u0_2(composer), composer, 2058660585)
            val theme = themeState as T.Y_2<*>
            // The theme icon is not built here. It comes from a.a_2.C() when the value is true and
            // from N3.p0_2.L() otherwise.
            E0_2.b(if (theme.getValue() as Boolean) a.a_2.C() else N3.p0_2.L(), null, null, contentColor, composer, 3120, 4)
            K2_2.b(a7.e_2.p(base, iconSpace, composer, 2131755473, composer), null, contentColor, J3.a_2.A(14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            p.D_2.w(composer, false, true, false, false)
            // The theme switch uses index 2 and the same primaryColor pair as the other switches
            // above.
            u2_2.a(theme.getValue() as Boolean, SettingToggle(preferences, theme, 2), null, null, false,
                q0_2.q(switchColor, l0.s_2.c(0.3f, switchColor), composer), null, composer, 0)
            p.D_2.w(composer, false, true, false, false)

            // Notifications row
            val notificationRowModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
            composer.W(693286680)
            val notificationRowPolicy = D.g0_2.a(rowArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val notificationRowHash = composer.P
            val notificationRowLocals = composer.n()
            val notificationRowContent = y0.U_2.i(notificationRowModifier)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, notificationRowPolicy)
            T.q_2.K(composer, setLocals, notificationRowLocals)
            if (composer.O || composer.L() != notificationRowHash) {
                p.D_2.t(notificationRowHash, composer, notificationRowHash, setHash)
            }
            p.D_2.u(0, notificationRowContent, T.u0_2(composer), composer, 2058660585)
            composer.W(693286680)
            val notificationLabelPolicy = D.g0_2.a(startArrangement, rowAlignment, composer)
            composer.W(-1323940314)
            val notificationLabelHash = composer.P
            val notificationLabelLocals = composer.n()
            val notificationLabelContent = y0.U_2.i(base)
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            T.q_2.K(composer, setPolicy, notificationLabelPolicy)
            T.q_2.K(composer, setLocals, notificationLabelLocals)
            if (composer.O || composer.L() != notificationLabelHash) {
                p.D_2.t(notificationLabelHash, composer, notificationLabelHash, setHash)
            }
            p.D_2.u(0, notificationLabelContent, T.u0_2(composer), composer, 2058660585)
            val notifications = notifyState as T.Y_2<*>
            var notificationIcon: p0.f_2?
            if (notifications.getValue() as Boolean) {
                notificationIcon = A4.g_2.h
                if (notificationIcon == null) {
                    val builder = p0.e_2("Filled.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = l0.P(l0.s_2.b)
                    val path = T.O0_2(1)
                    path.h(7.58f, 4.08f)
                    path.f(6.15f, 2.65f)
                    path.b(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
                    path.e(2.0f)
                    path.c(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
                    path.a()
                    path.h(19.97f, 10.5f)
                    path.e(2.0f)
                    path.c(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
                    path.g(-1.42f, 1.43f)
                    path.c(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
                    path.a()
                    path.h(18.0f, 11.0f)
                    path.c(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                    path.f(13.5f, 4.0f)
                    path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                    path.j(-1.5f, 0.67f, -1.5f, 1.5f)
                    path.l(0.68f)
                    path.b(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                    path.l(5.0f)
                    path.g(-2.0f, 2.0f)
                    path.l(1.0f)
                    path.e(16.0f)
                    path.l(-1.0f)
                    path.g(-2.0f, -2.0f)
                    path.l(-5.0f)
                    path.a()
                    path.h(12.0f, 22.0f)
                    path.c(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
                    path.c(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
                    path.c(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
                    path.e(-4.0f)
                    path.c(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
                    path.a()
                    p0.e_2.a(builder, path.a, fill)
                    notificationIcon = builder.b()
                    A4.g_2.h = notificationIcon
                }
            } else {
                notificationIcon = J3.a_2.f
                if (notificationIcon == null) {
                    val builder = p0.e_2("Filled.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = l0.P(l0.s_2.b)
                    val path = T.O0_2(1)
                    path.h(20.0f, 18.69f)
                    path.f(7.84f, 6.14f)
                    path.f(5.27f, 3.49f)
                    path.f(4.0f, 4.76f)
                    path.g(2.8f, 2.8f)
                    path.l(0.01f)
                    path.c(-0.52f, 0.99f, -0.8f, 2.16f, -0.8f, 3.42f)
                    path.l(5.0f)
                    path.g(-2.0f, 2.0f)
                    path.l(1.0f)
                    path.e(13.73f)
                    path.g(2.0f, 2.0f)
                    path.f(21.0f, 19.72f)
                    path.g(-1.0f, -1.03f)
                    path.a()
                    path.h(12.0f, 22.0f)
                    path.c(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                    path.e(-4.0f)
                    path.c(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.a()
                    path.h(18.0f, 14.68f)
                    path.f(18.0f, 11.0f)
                    path.c(0.0f, -3.08f, -1.64f, -5.64f, -4.5f, -6.32f)
                    path.f(13.5f, 4.0f)
                    path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                    path.j(-1.5f, 0.67f, -1.5f, 1.5f)
                    path.l(0.68f)
                    path.c(-0.15f, 0.03f, -0.29f, 0.08f, -0.42f, 0.12f)
                    path.c(-0.1f, 0.03f, -0.2f, 0.07f, -0.3f, 0.11f)
                    path.e(-0.01f)
                    path.c(-0.01f, 0.0f, -0.01f, 0.0f, -0.02f, 0.01f)
                    path.c(-0.23f, 0.09f, -0.46f, 0.2f, -0.68f, 0.31f)
                    path.c(0.0f, 0.0f, -0.01f, 0.0f, -0.01f, 0.01f)
                    path.f(18.0f, 14.68f)
                    path.a()
                    p0.e_2.a(builder, path.a, fill)
                    notificationIcon = builder.b()
                    J3.a_2.f = notificationIcon
                }
            }
            // Both the icon and the label in this row take their color from l0.I_2.u() rather than
            // contentColor.
            E0_2.b(notificationIcon, null, null, l0.I_2.u(), composer, 3120, 4)
            K2_2.b(a7.e_2.p(base, iconSpace, composer, 2131755706, composer), null, l0.I_2.u(), J3.a_2.A(14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            // The notification rows are closed with the sequence u, t, u, u instead of p.D_2.w.
            // The same four calls close the outer row after the switch and, at the end, the column
            // itself.
            composer.u()
            composer.t()
            composer.u()
            composer.u()
            // The notification switch uses index 3 and colors built from Palette.secondaryColor(),
            // which is called twice, once plain and once paired with 0.3.
            u2_2.a(notifications.getValue() as Boolean, SettingToggle(preferences, notifications, 3), null, null, false,
                q0_2.q(Palette.secondaryColor(), l0.s_2.c(0.3f, Palette.secondaryColor()), composer), null, composer, 0)
            composer.u()
            composer.t()
            composer.u()
            composer.u()
            // A gap of 16 separates the toggles from the version line.
            J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, largeSpace))
            // For kind 2, context holds the version string. A null value is concatenated as the
            // text null, giving CashRank vnull.
            val appVersion = context as String?
            val versionText = "CashRank v" + appVersion
            val versionColor = l0.s_2.c(0.5f, textColor)
            val versionSize = J3.a_2.A(10)
            // The version line uses textColor paired with 0.5 at size 10, gets the c_2.c(base)
            // modifier and passes T0.i_2.a() as an extra argument.
            K2_2.b(versionText, androidx.compose.foundation.layout.c_2.c(base), versionColor, versionSize, null, null, null, 0L,
                null, T0.i_2.a(), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544)
            composer.u()
            composer.t()
            composer.u()
            composer.u()
        }
        // Returns Unit on both the skipped path and the drawn path, as invoke expects from every
        // branch.
        return Unit
    }

    /**
     * Dispatches on kind. Kind 0, kind 2 and any value other than 0, 1 or 2 treat p1 as a composer
     * and p2 as an Int flag word. Kind 1 treats them as a JSONObject and an error string. Every
     * branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as T.p_2
                // Kind 0 masks with 3 rather than 0xb. Flags 2 and 6 both give 2 and skip if
                // composer.D() is true; flags 1 give 1 and always draw.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.D()) {
                        composer.Q()
                        return Unit
                    }
                }
                // The height is the value read from composer.k(B0.v0_2.e), cast to U0.b_2, with J
                // applied to S.r_2.a. Adding 0.0f does not change it.
                val height = (composer.k(B0.v0_2.e) as U0.b_2).J(S.r_2.a) + 0.0f
                val insets = context as D.m0_2
                // The bar modifier starts from f0.k.b, takes the insets through D.p0_2(insets, 1)
                // and is then passed through y4.b_2.s.
                val barModifier = y4.b_2.s(A4.g_2.p(f0.k.b, B0.t_2.j, D.p0_2(insets, 1)))
                val colors = prefs as L2_2
                val actions = vibrateState as b0.a_2
                val title = soundState as b0.a_2
                @Suppress("UNCHECKED_CAST")
                M_2.c(barModifier, height, colors.c, colors.d, colors.e, title, themeState as I0.z_2, D.i_2.e, D.i_2.a,
                    notifyState as Function2<Any?, Any?, Any?>, actions, composer, 113246208, 3126)
                return Unit
            }
            1 -> {
                // For kind 1, p1 is the parsed reply and may be null, and p2 is an error code.
                val data = p1 as JSONObject?
                val isAuthError = (p2 as String?) == "AuthError"
                val ctx = context as Context
                if (isAuthError) {
                    // On an auth error, A1_2(ctx, 14).m() runs first. Then app_prefs and
                    // user_prefs are both emptied before MainActivity starts. apply() writes to
                    // disk in the background, but the in-memory preferences are already empty when
                    // the activity starts.
                    com.google.android.gms.internal.measurement.A1_2(ctx, 14).m()
                    ctx
                        .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .edit().clear().apply()
                    ctx
                        .getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                        .edit().clear().apply()
                    val i = Intent(ctx, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes the activities of the existing
                    // task, so MainActivity opens with no back stack. NEW_TASK also lets a
                    // non-activity Context start it.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ctx.startActivity(i)
                } else if (data != null) {
                    // ── Разбираем ответ сервера ───────────────────────────────────
                    val userId = data.optString("id", data.optString("user_id", "0"))
                    (prefs as T.Y_2<*>).setValue(userId)

                    // The name comes from username, then name, then User. A result that is blank
                    // or the literal text null is also replaced by User, so an empty username
                    // gives User rather than an empty label.
                    val userName = data.optString("username",
                        data.optString("name", "User")).let { n ->
                        if (n.isNullOrBlank() || n == "null") "User" else n
                    }
                    (soundState as T.Y_2<*>).setValue(userName)
                    // The email falls back to a string resource read from ctx when the reply has
                    // no email key.
                    val userEmail = data.optString("email", ctx.getString(com.welvavia.cashrank.R.string.ic_lightning))
                    (vibrateState as T.Y_2<*>).setValue(userEmail)
                    // The balance defaults to 0.0 when missing or not numeric and is passed to the
                    // i method of the double state. Kind 1 therefore needs themeState to be a
                    // ParcelableSnapshotMutableDoubleState.
                    val balanceUsd = data.optDouble("balance", 0.0)
                    (themeState as ParcelableSnapshotMutableDoubleState).i(balanceUsd)
                    // The avatar path defaults to an empty string. The five values go to their own
                    // holders in this order: id, name, email, balance, avatar.
                    val avatarPath = data.optString("avatar", "")
                    (notifyState as T.Y_2<*>).setValue(avatarPath)
                }
                return Unit
            }
            // Kind 2 delegates entirely to settingsContent with the same composer and flags.
            2 -> return settingsContent(p1, p2)
            else -> {
                // Any kind other than 0, 1 or 2 lands here. The kind 3 constructor is the one that
                // fills the slots this branch reads.
                val composer = p1 as T.p_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    if (composer.D()) {
                        composer.Q()
                        return Unit
                    }
                }
                // The transform is computed at most once per slot. L() is compared with the
                // sentinel T.k.a, and only when the slot is empty is the factory run with scope
                // and the result saved through h0 for later passes.
                composer.W(-492369756)
                var cachedTransform = composer.L()
                val empty = T.k.a
                @Suppress("UNCHECKED_CAST")
                val transformFactory = vibrateState as Function1<Any?, Any?>
                val scope = themeState as x.j_2
                if (cachedTransform == empty) {
                    cachedTransform = transformFactory.invoke(scope) as x.q_2
                    composer.h0(cachedTransform)
                }
                composer.r(false)
                val contentTransform = cachedTransform as x.q_2
                val transition = context as y.g0_2
                // The target state is read through transition.c().c() and compared with this
                // item's key.
                val targetState = transition.c().c()
                val key = prefs
                val isTarget = targetState == key
                composer.W(1157296644)
                // f(isTarget) reports a change in the target flag. On a change, or when the slot
                // is empty, the exit is rebuilt: x.z_2.b when this key is the target, otherwise
                // the b of a newly built transform. For example, if the target moves from this key
                // to another, isTarget turns false and the exit comes from the factory.
                val targetChanged = composer.f(isTarget)
                var cachedExit = composer.L()
                if (targetChanged || cachedExit == empty) {
                    cachedExit = if (transition.c().c() == key) x.z_2.b else (transformFactory.invoke(scope) as x.q_2).b
                    composer.h0(cachedExit)
                }
                composer.r(false)
                val exit = cachedExit as x.z_2
                composer.W(-492369756)
                var cachedHolder = composer.L()
                val currentState = transition.c
                // The holder is created once, with b saying whether this key equals the current
                // value. b is overwritten on every pass below, so the initial value only matters
                // until that write.
                if (cachedHolder == empty) {
                    val isCurrent = key == currentState.value
                    val newHolder = x.h_2()
                    cachedHolder = newHolder
                    newHolder.b = isCurrent
                    composer.h0(cachedHolder)
                }
                composer.r(false)
                val holder = cachedHolder as x.h_2
                val enter = contentTransform.a
                // The layout modifier applies D.p0_2(contentTransform, 13) on top of f0.k.b and
                // then chains the holder, so the holder moves with this item's modifier.
                val layoutModifier = androidx.compose.ui.layout.a_2.b(f0.k.b, D.p0_2(contentTransform, 13))
                holder.b = key == currentState.value
                val itemModifier = layoutModifier.then(holder)
                val keyLambda = E.g_2(key, 2)
                composer.W(664245165)
                // The dispose predicate B0.a_2(exit, 15) is rebuilt only when exit changes or its
                // slot is empty, so it always matches the exit in use.
                val exitChanged = composer.f(exit)
                var cachedDispose = composer.L()
                if (exitChanged || cachedDispose == empty) {
                    cachedDispose = B0.a_2(exit, 15)
                    composer.h0(cachedDispose)
                }
                @Suppress("UNCHECKED_CAST")
                val shouldDispose = cachedDispose as Function2<Any?, Any?, Any?>
                composer.r(false)
                val stateHolder = notifyState as d0.r_2
                val content = soundState as b0.a_2
                // Everything goes to androidx.compose.animation.a_2.a. The content is wrapped by
                // b0.f_2.b around G.s_2, built from scope, key, stateHolder and content, which
                // ties the shown content to this item's key.
                androidx.compose.animation.a_2.a(transition, keyLambda, itemModifier, enter, exit, shouldDispose,
                    b0.f_2.b(composer, -616195562, G.s_2(scope, key, stateHolder, content, 4)), composer, 12582912)
                return Unit
            }
        }
    }

    /**
     * The only constructor that can produce kind 1 or kind 2, since the private constructor takes
     * kind first and the other two fix 0 and 3. For kind 1 the slots are read as the Context, then
     * the id, name, email, balance and avatar holders. For kind 2 they are read as the version
     * string, SharedPreferences and the four Boolean toggle holders.
     */
    constructor(
        context: Any?,
        prefs: Any?,
        soundState: T.Y_2<*>?,
        vibrateState: T.Y_2<*>?,
        themeState: T.Y_2<*>?,
        notifyState: T.Y_2<*>?,
        kind: Int
    ) : this(kind, context, prefs, soundState, vibrateState, themeState, notifyState)

    /**
     * Builds kind 3. Transition goes to context, targetKey to prefs, content to soundState,
     * transformFactory to vibrateState, scope to themeState and stateHolder to notifyState, which
     * is where the default branch of invoke looks for them.
     */
    constructor(
        transition: y.g0_2?,
        targetKey: Any?,
        transformFactory: Function1<Any?, Any?>?,
        scope: x.j_2?,
        stateHolder: d0.r_2?,
        content: b0.a_2?
    ) : this(3, transition, targetKey, content, transformFactory, scope, stateHolder)
}
