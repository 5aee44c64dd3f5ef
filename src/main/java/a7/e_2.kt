package a7

import app.auth.sizeWithPadding
import app.auth.stringWithMargin

/**
 * The R8 name of app/auth/Utils.kt's helpers as R/SettingsScreen.kt calls them: l = sizeWithPadding,
 * p = stringWithMargin.
 */
object e_2 {
    @JvmStatic
    fun l(modifier: f0.n_2, padding: Float, composer: T.p_2, modifier1: f0.n_2, fraction: Float): f0.n_2 =
        sizeWithPadding(modifier, padding, composer, modifier1, fraction)

    @JvmStatic
    fun p(modifier: f0.n_2, padding: Float, composer: T.p_2, stringId: Int, innerComposer: T.p_2): String =
        stringWithMargin(modifier, padding, composer, stringId, innerComposer)
}
