// R8 name of Compose foundation's BorderStroke factory (served): a(width in dp, packed colour).
package app.compat

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object L0_2 {
    @JvmStatic
    fun a(width: Number, color: Long): BorderStroke = BorderStroke(width.toFloat().dp, Color(color.toULong()))
}
