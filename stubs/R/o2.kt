// R8 name of material3's Surface (served): a(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content, composer, changed, defaults), colours packed as Long; the
// default mask marks the arguments left out.
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object o2 {
    private class Args(
        val modifier: Modifier, val shape: Shape, val color: Color, val contentColor: Color?, val tonal: Float,
        val shadow: Float, val border: BorderStroke?, val content: @Composable () -> Unit,
    )

    private val surfaceFn: @Composable (Args) -> Unit = { a ->
        Surface(a.modifier, a.shape, a.color, a.contentColor ?: contentColorFor(a.color), a.tonal.dp, a.shadow.dp, a.border, a.content)
    }

    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val args = Args(
            if (d(0) || modifier == null) Modifier else modifier, shape, Color(color.toULong()),
            if (d(3)) null else Color(contentColor.toULong()), if (d(4)) 0f else tonalElevation,
            if (d(5)) 0f else shadowElevation, if (d(6)) null else border, slot(content)!!,
        )
        (surfaceFn as ComposableLambda).invoke(args, composer, 0)
    }
}
