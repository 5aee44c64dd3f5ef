// R8 name of a merged class of Compose UI helpers: o0 = Modifier.rotate(degrees).
package A4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object g_2 {
    @JvmStatic
    fun o0(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
