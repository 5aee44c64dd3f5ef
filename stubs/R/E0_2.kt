// R8 name of material3's Icon.kt (served): b = Icon(ImageVector, contentDescription, modifier,
// tint) with its default mask, the tint packed as Long.
package R

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private class IconArgs(val icon: ImageVector, val description: String?, val modifier: Modifier, val tint: Color?)

private val iconFn: @Composable (IconArgs) -> Unit = { a -> Icon(a.icon, a.description, a.modifier, a.tint ?: LocalContentColor.current) }

object E0_2 {
    /**
     * In this stub the changed flags are dropped and 0 is passed on, so Compose compares every
     * argument itself and ignores the caller's stability bits.
     */
    @JvmStatic
    fun b(icon: ImageVector?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val args = IconArgs(
            icon!!, description, if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0) null else Color(tint.toULong()),
        )
        (iconFn as ComposableLambda).invoke(args, composer, 0)
    }
}
