package app.spin

import android.content.Context

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import kotlinx.coroutines.delay

import runtime.IntStateHolder
import runtime.StateHolder

// Waits briefly, counts this launch and then reloads the spin status.
suspend fun runLaunchCounter(
    context: Context,
    launchCount: IntStateHolder,
    shouldShowRating: StateHolder,
    showRatingDialog: StateHolder,
    isPro: StateHolder,
    spinDisplayMode: IntStateHolder,
    infinityAnimationResId: IntStateHolder,
    spinState: StateHolder,
    launchSheetVisible: StateHolder,
    spinShaderIndicesFlow: StateHolder
) {
    // delay can be cancelled. If the caller's scope ends here, the count is not incremented and
    // the status is not loaded.
    delay(500L)
    val screenFlags = spinScreenFlags
    // launchCount must be a ParcelableSnapshotMutableIntState, or this cast throws.
    val counter = launchCount as ParcelableSnapshotMutableIntState
    // The count goes up before the status load starts.
    counter.intValue = counter.intValue + 1
    loadSpinStatus(
        context,
        shouldShowRating,
        showRatingDialog,
        isPro,
        spinDisplayMode,
        infinityAnimationResId,
        spinState,
        launchSheetVisible,
        spinShaderIndicesFlow
    )
}
