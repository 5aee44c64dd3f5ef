// Stand-in for the R8-merged state holder that the animation pieces build from two ints and
// animate: the lazy-list state made from the two ints (LazyListState) and a Float Animatable
// (served by Compose foundation and animation-core).
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState

class DefaultFactory(val first: Int, val second: Int) {
    val listState = LazyListState(first, second)
    val animatable = Animatable(0f)
}
