package app.spin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A button label that R8 merged under this name; [kind] selects it. Kind 1, built from
 * limitReached: the HTML5 game card's Play button label.
 */
class Z_2(private val flag: Boolean, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (label as ComposableLambda).invoke(flag, composer, 0)
    }

    private companion object {
        val label: @Composable (Boolean) -> Unit = { limitReached ->
            Text(if (limitReached) "LOCKED" else "PLAY", fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}
