// Stand-in for Compose Android's ComposeDragShadowBuilder (Android-only): a View.DragShadowBuilder
// sized from the packed Compose Size. The desktop Compose UI cannot draw on an android Canvas, so
// the decoration is kept but the shadow is left blank.
package draganddrop

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

class DragShadowBuilder(
    val density: Density,
    private val packedSize: Long,
    val drawDecoration: (Any?) -> Any?,
) : View.DragShadowBuilder() {
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val size = Size(packedSize)
        outShadowSize.set(ceil(size.width).toInt(), ceil(size.height).toInt())
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {}
}
