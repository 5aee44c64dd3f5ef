// R8 name of foundation-layout's Padding.kt (served): i = padding(PaddingValues), j = padding(all),
// k = padding(horizontal, vertical), l/n = the $default forms (defaults are 0), a = PaddingValues(h, v)$default;
// d/e = PaddingValues.calculateEnd/StartPadding as dp values.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    /** PaddingValues(…, bottom) with the other sides defaulted (mask 7) */
    @JvmStatic fun b(start: Float, top: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(bottom = bottom.dp)

    @JvmStatic fun a(horizontal: Float, mask: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)
    @JvmStatic fun d(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateEndPadding(direction).value
    @JvmStatic fun e(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateStartPadding(direction).value
    @JvmStatic fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun j(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Number, mask: Int): Modifier = modifier.padding(horizontal.dp, vertical.toFloat().dp)
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
