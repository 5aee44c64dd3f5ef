// R8 name of Compose graphics' RectangleShape.kt (served): a = RectangleShape.
package l0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object I_2 {
    @JvmField val a: Shape = RectangleShape
}
