/*
 * A suspend function waits half a second, raises the launch counter through its snapshot state,
 * and then passes the other state holders to loadSpinStatus, which always runs after the
 * increment.
 */
package app.spin

import android.content.Context

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import kotlinx.coroutines.delay

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Waits briefly, counts this launch and then reloads the spin status.
suspend fun runLaunchCounter(
    context: Context,
    launchCount: MutableIntState,
    shouldShowRating: MutableState<Boolean>,
    showRatingDialog: MutableState<Boolean>,
    isPro: MutableState<Boolean>,
    spinDisplayMode: MutableIntState,
    infinityAnimationResId: MutableIntState,
    spinState: MutableState<Boolean>,
    launchSheetVisible: MutableState<Boolean>,
    spinShaderIndicesFlow: MutableState<Boolean>
) {
    // If the calling coroutine is cancelled during this delay, delay throws CancellationException
    // and neither the increment nor the status load runs.
    delay(500L)
    // The cast requires a ParcelableSnapshotMutableIntState; any other MutableIntState
    // implementation throws ClassCastException here.
    val counter = launchCount as ParcelableSnapshotMutableIntState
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
