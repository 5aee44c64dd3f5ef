// R8 name of Compose graphics' Shadow (served): M_2(color, blurRadius, defaults); bit 1 of the
// defaults leaves the offset at its default.
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

@Suppress("UNUSED_PARAMETER")
fun M_2(color: Long, blurRadius: Float, defaults: Int): Shadow = Shadow(color = Color(color.toULong()), blurRadius = blurRadius)
