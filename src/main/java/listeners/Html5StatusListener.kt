package listeners

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The reply of GET /games/html5/status for the HTML5 player: [enabled] gets the switch,
 * [message] the maintenance message, [checking] is cleared and [closed] is set while games are off.
 * [kind] is the selector of the merged class this was built under (1: the status reply).
 */
class Html5StatusListener(
    private val context: Context,
    private val enabled: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val checking: MutableState<Boolean>,
    private val closed: MutableState<Boolean>,
    private val kind: Int,
) : (Boolean, String) -> Unit {
    override fun invoke(isEnabled: Boolean, maintenanceMessage: String) {
        enabled.value = isEnabled
        message.value = maintenanceMessage
        closed.value = !isEnabled
        checking.value = false
    }
}
