package a7

import app.auth.sizeWithPadding
import app.auth.stringWithMargin

/**
 * The R8 name of app/auth/Utils.kt's helpers as R/SettingsScreen.kt calls them: l = sizeWithPadding,
 * p = stringWithMargin; A is p's column form (the gap above the text);
 * n = readStringAt, w = setPaddingAndRecompose.
 */
object e_2 {
    @JvmStatic
    fun l(modifier: f0.n_2, padding: Number, composer: T.p_2, modifier1: f0.n_2, fraction: Float): f0.n_2 =
        sizeWithPadding(modifier, padding.toFloat(), composer, modifier1, fraction)

    @JvmStatic
    fun p(modifier: f0.n_2, padding: Number, composer: T.p_2, stringId: Int, innerComposer: T.p_2): String =
        stringWithMargin(modifier, padding.toFloat(), composer, stringId, innerComposer)

    @JvmStatic
    fun A(modifier: f0.n_2, padding: Number, composer: T.p_2, stringId: Int, innerComposer: T.p_2): String {
        J3.a_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, padding.toFloat()))
        return j.a_2.J(innerComposer, stringId)
    }

    @JvmStatic
    fun n(composer: T.p_2, key: Int, stringId: Int, innerComposer: T.p_2, flag: Boolean): String =
        app.auth.readStringAt(composer, key, stringId, innerComposer, flag)

    @JvmStatic
    fun w(modifier: f0.n_2, padding: Number, composer: T.p_2, key: Int) =
        app.auth.setPaddingAndRecompose(modifier, padding.toFloat(), composer, key)
}
