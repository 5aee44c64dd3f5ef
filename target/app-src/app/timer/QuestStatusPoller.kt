package app.timer

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import callbacks.QuestStatusCallback
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Requests the status once, then ticks the cooldown down until the coroutine is cancelled.
 */
suspend fun CoroutineScope.QuestStatusPoller(
    context: Context,
    loadingState: MutableState<Boolean>,
    statusState: MutableState<String>,
    readyState: MutableState<Boolean>,
    cooldownState: MutableLongState,
    flagState: MutableState<Boolean>
) {
    // The one status request starts the loop. Its callback may set cooldownState, which the loop
    // then counts down.
    ApiClient.authenticatedGet(
        context,
        "/api/quest/status",
        QuestStatusCallback(loadingState, statusState, readyState, cooldownState, flagState, 2)
    )
    // Count the cooldown down by one every second while the coroutine is active
    while (isActive) {
        delay(1_000L)
        // The guard keeps the cooldown from going below zero.
        if (cooldownState.longValue > 0L) {
            cooldownState.longValue = cooldownState.longValue - 1L
        }
    }
}
