// R8 name of Compose UI's layout modifiers (served): b = Modifier.layout(measure),
// c = Modifier.layoutId.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier = modifier.layout { measurable, constraints ->
        @Suppress("UNCHECKED_CAST")
        (measure as Function3<Any?, Any?, Any?, Any?>).invoke(this, measurable, constraints) as MeasureResult
    }

    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
