// R8 name of Compose animation's Transition (served), wrapped as AnimatedContent's item code reads
// it: c is the current state, c() the current segment whose c() is the target state.
package y

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class g0_2(@JvmField val transition: Transition<Any?>) {
    @JvmField
    val c: State<Any?> = object : State<Any?> {
        override val value: Any? get() = transition.currentState
    }

    fun c(): Segment = Segment(transition)

    class Segment(private val transition: Transition<Any?>) {
        fun c(): Any? = transition.targetState
    }
}
