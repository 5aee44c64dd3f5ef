// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState under its R8 name:
// b target, c initial, d converter, e value state, f current animation, g finished, h restart flag,
// j the owning transition (j.b: its refresh-needed state).
package y

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class F_2(initial: Any?, target: Any?, @JvmField var d: Any?, @JvmField val j: Transition) {
    class Transition {
        @JvmField
        val b: MutableState<Boolean> = mutableStateOf(false)
    }

    @JvmField var b: Any? = target
    @JvmField var c: Any? = initial
    @JvmField val e: MutableState<Any?> = mutableStateOf(initial)
    @JvmField var f: Y_2? = null
    @JvmField var g: Boolean = false
    @JvmField var h: Boolean = false
}
