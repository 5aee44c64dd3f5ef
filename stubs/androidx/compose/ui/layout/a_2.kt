// R8 name of Compose UI's LayoutModifier.kt (served): b = Modifier.layout(measure).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier = modifier.layout { measurable, constraints ->
        @Suppress("UNCHECKED_CAST")
        (measure as Function3<Any?, Any?, Any?, Any?>).invoke(this, measurable, constraints) as MeasureResult
    }
}
