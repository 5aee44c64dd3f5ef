// Stand-in for Compose foundation's bring-field-into-view coroutine under its R8 name: asks the
// requester to bring the focused field into view.
package L

import kotlinx.coroutines.CoroutineScope

class y_2(
    val requester: I.f_2, val value: O0.t_2, val state: D0_2, val layout: Any, val offsetMapping: O0.n_2, val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView()
    }
}
