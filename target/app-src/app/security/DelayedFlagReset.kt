package app.security

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagReset(
    private val sourceFlag: MutableState<Boolean>,
    private val targetFlag: MutableState<Boolean>
) {
    // Sets the target flag at once while the source flag is on, otherwise clears it after a short pause.
    suspend fun execute() {
        if (sourceFlag.component1()) {
            targetFlag.value = true
        } else {
            // If the coroutine is cancelled during this pause, the target flag stays unchanged.
            delay(1500L)
            targetFlag.value = false
        }
    }
}
