// R8 name of Compose graphics helpers (served): a = RectangleShape (RectangleShape.kt); u() gives
// the packed colour that the settings card's notification row uses (taken as amber; which colour
// R8 kept here is unsure).
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object I_2 {
    /** Color(argb Long), packed */
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val a: Shape = RectangleShape

    @JvmStatic
    fun u(): Long = Color(0xFFFFC107).value.toLong()
}
