// Stand-in for Compose graphics' DrawTransform under its R8 name (served, wrapped): l(sx, sy,
// pivot) = scale around a packed pivot.
package k2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class t_2(private val transform: DrawTransform) {
    fun l(scaleX: Float, scaleY: Float, pivot: Long) {
        val p = k0.e_2.size(pivot)
        transform.scale(scaleX, scaleY, Offset(p.width, p.height))
    }
}
