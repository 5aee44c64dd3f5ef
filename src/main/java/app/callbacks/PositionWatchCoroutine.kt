/*
 * Suspends in a loop until its scope is cancelled. On each pass it compares the host's stored
 * screen coordinates with a fresh reading from the host's view. The reading is written into the
 * same array, so each pass compares against the previous one.
 */
package app.callbacks

import B0.F0_2
import Y0.r_2
import T.c
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PositionWatchCoroutine(
    val host: r_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            if (coroutineContext[F0_2.b] != null) {
                throw ClassCastException()
            }
            T.q_2.x(coroutineContext).c(SingletonLambda.ONE)
            // Once per frame: update the host when its position on screen moved
            val xy = host.A
            // Both coordinates are copied before the array is overwritten; without the copies the
            // comparison would always see equal values.
            val xy0 = xy[0]
            val xy1 = xy[1]
            host.m.getLocationOnScreen(xy)
            if (xy0 != xy[0] || xy1 != xy[1]) {
                host.k()
            }
        }
    }
}
