// R8 name of material3's Surface (served): a(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content) with its default mask, colours packed, dp as numbers.
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

private class SurfaceArgs(val modifier: Modifier, val shape: Shape, val color: Color, val border: BorderStroke?, val content: @Composable () -> Unit)

private val surfaceFn: @Composable (SurfaceArgs) -> Unit = { a ->
    Surface(modifier = a.modifier, shape = a.shape, color = a.color, border = a.border, content = a.content)
}

object o2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // contentColor, tonalElevation, shadowElevation and the default mask are ignored here, so
        // Surface always falls back to its own defaults for those three.
        val args = SurfaceArgs(modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), border, slot(content)!!)
        (surfaceFn as ComposableLambda).invoke(args, composer, 0)
    }
}
