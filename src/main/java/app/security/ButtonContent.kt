/*
 * Two shared composable bodies, chosen by kind. Kind 0 makes a q0_2.j call that takes
 * HaltAction.HALT as its first argument and CbfFactory.buttonContent as its content. Any other
 * kind makes a K2_2.b call with a string resource looked up through the composer. Both kinds run
 * the same recomposition skip check first.
 */
package app.security

import R.K2_2
import R.q0_2
import androidx.compose.runtime.Composer
import l0.s_2

class ButtonContent(private val kind: Int) : (Composer, Int) -> Unit {
    companion object {
        val HALT_BUTTON_CONTENT: ButtonContent = ButtonContent(0)
        val TEXT_CONTENT: ButtonContent = ButtonContent(1)
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits masked with 0xb equal 2 and the composer is skipping,
                // nothing is emitted and the group is skipped.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Button whose click closes the app.
                    q0_2.j(HaltAction.HALT, null, false, null, null, null, null, null, null, CbfFactory.buttonContent, composer, 805306374, 510)
                }
            }
            else -> {
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1, and any other non-zero kind, lands here.
                    K2_2.b(j.a_2.J(composer, 2131755764), null, s_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                }
            }
        }
    }
}
