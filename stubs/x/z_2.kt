// R8 name of Compose animation's ExitTransition (served), wrapped: b = ExitTransition.None.
package x

import androidx.compose.animation.ExitTransition

class z_2(@JvmField val transition: ExitTransition) {
    companion object {
        @JvmField val b = z_2(ExitTransition.None)
    }
}
