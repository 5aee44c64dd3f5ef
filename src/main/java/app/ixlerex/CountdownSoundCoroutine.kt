package app.ixlerex

import T.X_2
import T.Y_2

import android.content.Context
import android.media.SoundPool

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import kotlinx.coroutines.delay

/**
 * Counts down one second while [stage] is running; when the countdown reaches zero,
 * stops the stage, marks it finished and plays [soundId].
 */
suspend fun countdownSoundCoroutine(
    stage: Y_2<Boolean>,
    soundId: Int,
    countdown: X_2,
    isFinished: Y_2<Boolean>,
    context: Context,
    soundPool: SoundPool,
) {
    // Each call does one step: it either waits 1000 ms and decrements, or finishes. A countdown of
    // 1 becomes 0, and the next call stops the stage and plays soundId. A negative count or a
    // stopped stage does nothing.
    if (!(stage.value as Boolean) || (countdown as ParcelableSnapshotMutableIntState).intValue <= 0) {
        if ((countdown as ParcelableSnapshotMutableIntState).intValue == 0 && stage.value as Boolean) {
            stage.value = false
            isFinished.value = true
            playSound(soundId, context, soundPool)
        }
    } else {
        delay(1000L)
        countdown.intValue = countdown.intValue - 1
    }
}
