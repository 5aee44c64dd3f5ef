package app.theme

import T.p_2
import app.auth.readStringAt
import app.auth.stringWithPadding

/** The string helpers of app/auth/Utils.kt under the names the header bars call them by. */
object TextHelpers {
    fun groupedString(composer: p_2, key: Int, stringId: Int, innerComposer: p_2, flag: Boolean): String =
        readStringAt(composer, key, stringId, innerComposer, flag)

    fun spacedString(modifier: f0.n_2, padding: Int, composer: p_2, stringId: Int, innerComposer: p_2): String =
        stringWithPadding(modifier, padding.toFloat(), composer, stringId, innerComposer)
}
