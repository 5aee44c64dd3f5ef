// R8 name of Compose animation-core's easing curves (served): a = FastOutSlowInEasing.
package y

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object z_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
