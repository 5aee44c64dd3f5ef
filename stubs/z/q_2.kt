// R8 name of foundation's BorderStroke with a brush (served): width (float Dp) and brush.
package z

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

fun q_2(width: Number, brush: Brush): BorderStroke = BorderStroke(width.toFloat().dp, brush)
