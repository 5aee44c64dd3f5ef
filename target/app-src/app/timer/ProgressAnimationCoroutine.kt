package app.timer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos

// Advances progress by elapsed seconds per frame until it reaches 2, then calls onFinished
suspend fun ProgressAnimationCoroutine(
  onFinished: () -> Unit, 
  progress: MutableFloatState
) {
  // Progress is assigned, not accumulated: 1.5e9 ns after the first frame gives 1.5, so the loop
  // ends after about two seconds.
  val startTime = withFrameNanos(DrawerCanvas.END_TIME_TO_LONG)
  while (progress.floatValue < 2.0f) {
    val frameTime = withFrameNanos(DrawerCanvas.START_TIME_TO_LONG)
    val elapsedTime = frameTime - startTime
    progress.floatValue = elapsedTime / 1000000000f
  }
  onFinished()
}
