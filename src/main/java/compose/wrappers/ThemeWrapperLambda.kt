/*
 * Calls theme.AppTheme.Theme with the stored isEnabled, isVisible and state, and with flags or 1
 * passed through T.q_2.M. The incoming int argument is unused.
 */
package compose.wrappers

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ThemeWrapperLambda(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val state: b0.a_2,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p1: Int) {
        theme.AppTheme.Theme(isEnabled, isVisible, state, composer, T.q_2.M(flags or 1))
    }
}
