package app.spin

import androidx.compose.runtime.Composer
import app.compat.L0_2

/**
 * Mode 0 builds the button with a border, and any other mode builds it with no border and with
 * HomeScreen.buttonColor. Both pass content through unchanged.
 */
class `GameScreenLambda`(
    private val mode: Int,
    private val content: () -> Unit
) : (Any?, Any?) -> Unit {

    override fun invoke(receiver1: Any?, receiver2: Any?) {
        val composer = receiver1 as Composer
        // Nothing changed and the composer may skip this group
        if (((receiver2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> {
                val color = l0.s_2.d
                val colors = R.S_2.d(color, composer)
                val border = L0_2.a(1, l0.s_2.c(0.3f, color))
                R.q0_2.h(
                    content, null, false, null, colors, null, border, null, null,
                    AnimationSpecs.outlinedButtonContent, composer, 806879232, 430
                )
            }
            else -> {
                val colors = R.S_2.a(HomeScreen.buttonColor, 0L, 0L, 0L, composer, 14)
                R.q0_2.a(
                    content, null, false, null, colors, null, null, null, null,
                    AnimationSpecs.filledButtonContent, composer, 805306368, 494
                )
            }
        }
    }
}
