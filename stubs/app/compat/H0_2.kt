// R8 name of foundation's Border.kt (served): D = Modifier.border(width, color, shape), colour packed.
package app.compat

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object H0_2 {
    @JvmStatic
    fun D(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun D(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier = D(modifier, width.toFloat(), color, shape)
}
