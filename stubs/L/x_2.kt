// R8 name of Compose UI's PathBuilder (served): x_2.f(x, y) starts a path at (x, y); a is its node
// list; a() close, b curveTo, c curveToRelative, d horizontalLineTo, e horizontalLineToRelative,
// f lineTo, g lineToRelative, h moveTo, j reflectiveCurveToRelative, k verticalLineTo,
// l verticalLineToRelative. T.O0_2(1) is the same builder.
package L

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class x_2(@Suppress("UNUSED_PARAMETER") mask: Int = 0) {
    private val path = PathBuilder()
    val a: List<PathNode> get() = path.nodes

    fun a() { path.close() }
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun d(x: Float) { path.horizontalLineTo(x) }
    fun e(dx: Float) { path.horizontalLineToRelative(dx) }
    fun f(x: Float, y: Float) { path.lineTo(x, y) }
    fun g(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun h(x: Float, y: Float) { path.moveTo(x, y) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun k(y: Float) { path.verticalLineTo(y) }
    fun l(dy: Float) { path.verticalLineToRelative(dy) }

    companion object {
        fun f(x: Float, y: Float): x_2 = x_2().also { it.h(x, y) }
    }
}
