// Stand-in for Compose graphics' BlendModeColorFilter under its R8 name: colour (packed), blend mode
// (its ordinal), the platform filter; a the served ColorFilter that draws the same.
package l0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class k(@JvmField val color: Long, @JvmField val blendMode: Int, @JvmField val platformFilter: Any?) {
    @JvmField val a: ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModeOf(blendMode))

    companion object {
        @JvmStatic
        fun blendModeOf(ordinal: Int): BlendMode = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
        )[ordinal]
    }
}
