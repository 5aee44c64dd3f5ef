/*
 * Suspends a coroutine until the held state's b() call returns.
 */
package app.spin

import R.x0_2
import R.*

class `WaitForOpenState`(
    private val state: x0_2
) {
    suspend fun run() {
        state.b()
    }
}
