// R8 name of foundation-layout's Arrangement.Horizontal (served): a() = spacing (as a float Dp),
// c(...) = arrange.
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias d_2 = Arrangement.Horizontal

fun Arrangement.Horizontal.a(): Float = spacing.value

fun Arrangement.Horizontal.c(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
