// R8 name of material3's Icon.kt (served): b = Icon(imageVector, contentDescription, modifier, tint)
// with its default mask (tint default = LocalContentColor).
package R

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private class IconArgs(val image: ImageVector, val description: String?, val modifier: Modifier, val tint: Long?)

private val iconFn: @Composable (IconArgs) -> Unit = { a ->
    Icon(a.image, a.description, a.modifier, a.tint?.let { Color(it.toULong()) } ?: LocalContentColor.current)
}

object E0_2 {
    @JvmStatic
    fun b(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val args = IconArgs(image, description, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) null else tint)
        (iconFn as ComposableLambda).invoke(args, composer, 0)
    }
}
