// R8 name of Compose graphics helpers (served): a = RectangleShape (RectangleShape.kt); D(packed) is
// Color.toArgb(), F(blend mode) its PorterDuff mode; u() gives the packed colour that the settings card's notification row uses (taken
// as amber; which colour R8 kept here is unsure).
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object I_2 {
    /** Color(argb Long), packed */
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val a: Shape = RectangleShape

    @JvmStatic
    fun D(color: Long): Int = Color(color.toULong()).toArgb()

    /** The PorterDuff mode of a blend mode (its ordinal; SrcIn and SrcOver here) */
    @JvmStatic
    fun F(blendMode: Int): android.graphics.PorterDuff.Mode =
        if (blendMode == 5) android.graphics.PorterDuff.Mode.SRC_IN else android.graphics.PorterDuff.Mode.SRC_OVER

    @JvmStatic
    fun u(): Long = Color(0xFFFFC107).value.toLong()
}
