// R8 name of Compose graphics' LinearGradient (served): B_2(colors, start, end, tileMode) builds
// Brush.linearGradient from boxed colours (l0.s_2) and packed offsets; tileMode 0 = Clamp.
package l0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun B_2(colors: List<*>, start: Long, end: Long, tileMode: Int): Brush = Brush.linearGradient(
    colors.map { if (it is s_2) it.color else it as Color },
    Offset(start), Offset(end),
    listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal).firstOrNull { it.hashCode() == tileMode } ?: TileMode.Clamp,
)

typealias B_2 = Brush
