// Stand-in for Compose graphics' CanvasDrawScope (its draw params are internal): R() the centre
// (packed Offset), c the draw context.
package n0

import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2(private val scope: DrawScope) {
    @JvmField val c = c0.m_2(scope.drawContext)

    fun R(): Long = k0.e_2.pack(scope.center.x, scope.center.y)
}
