package app.security

import D.h0_2
import R.K2_2
import androidx.compose.runtime.Composer
import l0.s_2

object TextButtonContent : (h0_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: h0_2, composer: Composer, changed: Int
    ) {
        // Skips only when the changed bits report no change and the composer allows skipping;
        // otherwise the text is emitted again.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            K2_2.b(j.a_2.J(composer, 2131755131), null, s_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
        }
    }
}
