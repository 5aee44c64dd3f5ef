// R8 name of Compose animation's EnterTransition (served), wrapped like x.z_2: c = scaleIn(spec,
// initialScale), a(spec) = fadeIn(spec); the member a(other) = plus.
package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn

class u_2(@JvmField val transition: EnterTransition) {
    fun a(other: u_2): u_2 = u_2(transition + other.transition)

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(spec: Any?, initialScale: Float, defaults: Int): u_2 = u_2(scaleIn(initialScale = initialScale))

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(spec: Any?, defaults: Int): u_2 = u_2(fadeIn())
    }
}
