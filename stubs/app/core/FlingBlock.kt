// Stand-in for the body of Compose's DefaultFlingBehavior.performFling: decays the velocity with the
// dispatcher's decay spec, scrolling the session by each step, and returns the velocity left.
package app.core

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class FlingBlock(
    private val velocity: Float,
    private val owner: ScrollDispatcher,
    private val session: ScrollSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * The scope is ignored, and the decay runs without the motion-duration-scale context that
     * DefaultFlingBehavior.performFling switches to.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { fling() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun fling(): Float {
        var velocityLeft = velocity
        if (abs(velocity) > 1f) {
            var lastValue = 0f
            AnimationState(0f, velocity).animateDecay(owner.scroller.spec) {
                val delta = value - lastValue
                val consumed = session.scrollBy(delta)
                lastValue = value
                velocityLeft = this.velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        }
        return velocityLeft
    }
}
