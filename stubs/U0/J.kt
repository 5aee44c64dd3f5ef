// The R8 member name J of Compose unit's Density (served): a dp value, as a Float, in pixels.
package U0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

fun Density.J(dp: Float): Float = dp.dp.toPx()
