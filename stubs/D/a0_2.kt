// R8 name of foundation-layout's PaddingValues(start, top, end, bottom) (served), sizes in dp.
package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun a0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
