package app.spin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ProgressAnimationCoroutine(
    onFinished: () -> Unit,
    progress: MutableFloatState
) {
    // Elapsed time is measured against this first frame. At 60 fps the loop runs for about 150
    // frames.
    val initial = withFrameNanos { it }
    // Progress is the elapsed time in seconds since the first frame
    while (progress.floatValue < 2.5f) {
        progress.floatValue = (withFrameNanos { it } - initial) / 1e9f
    }
    onFinished.invoke()
}
