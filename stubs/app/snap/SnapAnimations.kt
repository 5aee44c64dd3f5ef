// Stand-in for Compose snapping's animateSnap: animates toward target with the given spec, scrolling the
// session by each step and reporting the distance left; stops when the scroll is not consumed.
package app.snap

import androidx.compose.animation.core.animateTo
import app.anim.AnimSpec
import app.anim.AnimState
import app.core.ScrollSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

object SnapAnimations {
    @JvmStatic
    fun animate(
        session: ScrollSession, target: Float, offset: Float, state: AnimState, spec: AnimSpec,
        callback: OffsetCallback, continuation: Continuation<Any?>
    ): Any? {
        val block: suspend () -> Any? = {
            var consumedTotal = 0f
            var previous = state.state.value
            state.state.animateTo(target, spec.spec, sequentialAnimation = state.state.velocity != 0f) {
                val delta = value - previous
                val consumed = session.scrollBy(delta)
                previous = value
                consumedTotal += consumed
                callback.invoke(offset - consumedTotal)
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
            SnapResult(offset - consumedTotal, state)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
