// R8 name of Compose animation's EnterTransition (served), wrapped like x.z_2: c = fadeIn(spec,
// initialAlpha), a(spec) = expandVertically(spec); the member a(other) = plus.
package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn

class u_2(@JvmField val transition: EnterTransition) {
    fun a(other: u_2): u_2 = u_2(transition + other.transition)

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(spec: Any?, initialAlpha: Float, defaults: Int): u_2 = u_2(fadeIn(initialAlpha = initialAlpha))

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(spec: Any?, defaults: Int): u_2 = u_2(expandVertically())
    }
}
