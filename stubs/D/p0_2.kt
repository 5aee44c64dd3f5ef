// R8-merged lambda class of Compose foundation/animation (served library, inlined there): kind 1 is
// the composed factory of Modifier.windowInsetsPadding(insets); kind 13 is AnimatedContent's item
// layout, placing the child at the content transform's target z-index; kind 10 (app code merged in) is
// the offerwall provider card's body, app.offerwall.ProviderCardBody.
package D

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

private val insetsFn: @Composable (Array<Any?>) -> Unit = { it[0] = (it[0] as Modifier).windowInsetsPadding(it[1] as WindowInsets) }

private val providerBodyFn: @Composable (com.welvavia.cashrank.model.Offerwall) -> Unit = { app.offerwall.ProviderCardBody(it) }

class p0_2(private val value: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 10) {
            (providerBodyFn as ComposableLambda).invoke(value, p2 as Composer, 0)
            return Unit
        }
        if (kind == 1) {
            val out = arrayOf(p1, value)
            (insetsFn as ComposableLambda).invoke(out, p2 as Composer, 0)
            return out[0]
        }
        val scope = p1 as MeasureScope
        val placeable = (p2 as Measurable).measure((p3 as Constraints))
        val zIndex = (value as x.q_2).zIndex
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0, zIndex) } as MeasureResult
    }
}
