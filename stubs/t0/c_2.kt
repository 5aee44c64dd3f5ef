// R8 name of Compose UI's draw modifiers (served): m = Modifier.alpha.
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object c_2 {
    @JvmStatic fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
