// R8 name of Compose graphics' Shadow (served), built as decompiled code does: M_2(color, blurRadius,
// defaults) with the colour packed as Long and the offset left at its default.
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

typealias M_2 = Shadow

fun M_2(color: Long, blurRadius: Float, defaults: Int): Shadow = Shadow(color = Color(color.toULong()), blurRadius = blurRadius)
