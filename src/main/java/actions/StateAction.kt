package actions

import androidx.compose.runtime.MutableState

/** A state write run after an ad closes; kind 4 puts the scratch card back to "start". */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> state.value = "start"
        }
    }
}
