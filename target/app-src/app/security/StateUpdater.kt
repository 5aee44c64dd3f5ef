package app.security

import androidx.compose.runtime.MutableState

class StateUpdater(
    private val payload: MutableState<Any?>,
    private val screen: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 expects a String, any other kind a List; a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val message = value as String
                payload.value = message
                screen.value = "maintenance"
            }
            else -> {
                val list = value as List<*>
                payload.value = list
                screen.value = false
            }
        }
    }
}
