// R8 name of Compose UI's draw modifiers (served): m = Modifier.alpha; g is foundation's
// SelectionHandle and h its SelectionHandleIcon (modifier, visibility, isLeft), both internal with
// no public equivalent, which draw nothing here.
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object c_2 {
    @JvmStatic fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    @JvmStatic
    fun g(offsetProvider: N.P, isStartHandle: Boolean, direction: T0.h_2, handlesCrossed: Boolean, modifier: Modifier.Element, composer: androidx.compose.runtime.Composer, changed: Int) {}

    @JvmStatic
    fun h(modifier: Modifier, iconVisible: A.b_2, isLeft: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
