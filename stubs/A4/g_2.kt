// R8 name of a merged class of Compose UI helpers: o0 = Modifier.rotate(degrees), p = Modifier.composed
// (inspector info, factory); h is a cached icon slot (Filled.Notifications); h0() = Icons.Filled.CardGiftcard
// (the referral card's and a reached task's mark).
package A4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.InspectorInfo

object g_2 {
    @JvmField var h: ImageVector? = null

    @JvmStatic
    fun h0(): ImageVector = Icons.Filled.CardGiftcard

    @JvmStatic
    fun o0(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo as (InspectorInfo) -> Unit, factory as @Composable Modifier.() -> Modifier)
}
