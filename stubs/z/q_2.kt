// R8 name of foundation's BorderStroke constructor (served): q_2(width dp, brush).
package z

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

fun q_2(width: Number, brush: Brush): BorderStroke = BorderStroke(width.toFloat().dp, brush)
