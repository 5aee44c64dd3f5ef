package app.spin

import R.x0_2
import R.*
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the suspending b() call of the given state holder.
fun delayerAction(delayer: x0_2): suspend CoroutineScope.() -> Unit = {
    delayer.b()
}
