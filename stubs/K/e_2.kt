// R8 name of foundation's shape helpers (served): a = CircleShape, b(n) = RoundedCornerShape(n.dp).
package K

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(): RoundedCornerShape = CircleShape
    @JvmStatic fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
