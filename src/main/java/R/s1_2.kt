package R

import app.spin.OpenSessionJob
import app.spin.delayerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Drawer action merged under this name: mode 1 closes the drawer, any other mode opens it. */
class s1_2(
    private val scope: CoroutineScope,
    private val drawer: x0_2,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> scope.launch(block = delayerAction(drawer))
            else -> scope.launch { OpenSessionJob(drawer).open() }
        }
    }
}
