// Stand-in for the R8-merged state holder that the animation pieces build from two ints and
// animate: keeps the ints and a Float Animatable (served by Compose animation-core).
package app.animation

import androidx.compose.animation.core.Animatable

class DefaultFactory(val first: Int, val second: Int) {
    val animatable = Animatable(0f)
}
