// R8 name of Compose foundation's PaddingValues(start, top, end, bottom) in dp (served).
package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun a0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
