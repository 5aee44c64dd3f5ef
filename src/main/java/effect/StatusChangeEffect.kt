package effect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect the root content runs whenever the connection state changes: it hands the collected
 * state to the banner's visible state, which hides the offline banner while it is true.
 */
fun StatusChangeEffect(
    collected: MutableState<Any?>,
    visible: MutableState<Any?>,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    visible.value = collected.value
}
