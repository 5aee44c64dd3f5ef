package app.timer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Sets the flag to false after two seconds. If cancelled during the delay, the flag keeps its
 * value.
 */
suspend fun ClearFlagAfterDelay(
    flagState: MutableState<Boolean>
) {
    delay(2_000L)
    flagState.value = false
}
