package callbacks

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * Applies GET /api/quest/status to the vault's states: loading ends, a closed vault raises
 * [maintenance] with its message as the status, an open one gives its status text, whether it can
 * be opened now and the cool-down seconds left. An unreadable reply leaves them as they were.
 */
class QuestStatusCallback(
    private val loading: MutableState<Boolean>,
    private val status: MutableState<String>,
    private val ready: MutableState<Boolean>,
    private val cooldown: MutableLongState,
    private val maintenance: MutableState<Boolean>,
    private val kind: Int
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        loading.value = false
        val json = try { JSONObject(body ?: return) } catch (e: Exception) { return }
        maintenance.value = !json.optBoolean("enabled", true)
        status.value = if (maintenance.value) json.optString("maintenance_message") else json.optString("status")
        ready.value = !maintenance.value && json.optBoolean("ready")
        cooldown.longValue = json.optLong("cooldown_seconds")
    }
}
