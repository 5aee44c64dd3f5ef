// R8 name of foundation-layout's RowScope instance (served, internal there): x(weight) =
// Modifier.weight(weight) in a Row.
package U2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object a_2 {
    private val rowScope: RowScope by lazy {
        Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
    }

    @JvmStatic fun x(weight: Float): Modifier = with(rowScope) { Modifier.weight(weight) }
}
