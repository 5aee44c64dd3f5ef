// R8 name of Compose UI's ImageVector.Builder (served): the decompiled constructor (name, default
// width/height in dp, viewport width/height, tint, blend mode, autoMirror, defaults), b() builds,
// a(builder, nodes, fill) adds a filled path.
package p0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, nodes: List<*>, fill: Brush) {
            builder.builder.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}
