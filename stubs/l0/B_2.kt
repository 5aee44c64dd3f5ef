// R8 name of Compose graphics' linear gradient brush (served): colours, start and end offsets
// (packed) and tile mode (0 = Clamp).
package l0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset

fun B_2(colors: List<s_2>, start: Long, end: Long, tileMode: Int): Brush =
    Brush.linearGradient(colors.map { Color(it.a.toULong()) }, Offset(start), Offset(end), if (tileMode == 0) TileMode.Clamp else TileMode.Repeated)

/** The Brush type under the same R8 name, as fields and parameters hold it. */
typealias B_2 = Brush
