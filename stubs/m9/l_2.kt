// R8 name of foundation's Canvas.kt (served): a = Canvas(modifier, onDraw) in its compiled form.
package m9

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

private val canvasFn: @Composable (Modifier, DrawScope.() -> Unit) -> Unit = { m, d -> Canvas(m, d) }

object l_2 {
    /**
     * changed is ignored and 0 is passed, unlike compiled Canvas, which reads the caller's change
     * bits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        (canvasFn as ComposableLambda).invoke(modifier, onDraw as DrawScope.() -> Unit, composer, 0)
    }
}
