// R8 name of foundation-layout's Size.kt (served): b = fillMaxWidth(fraction) and, as the element, the
// whole max height (FillWholeMaxHeight, declared after FillWholeMaxWidth), c = fillMaxSize
// (the element, and c(m) = m.fillMaxSize()), d = height, i = size, l = width (dp as numbers).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun d(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    @JvmStatic fun i(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    @JvmStatic fun l(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
}
