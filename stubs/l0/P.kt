// R8 name of Compose graphics' SolidColor (served), built from a packed colour.
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun P(color: Long): SolidColor = SolidColor(Color(color.toULong()))
