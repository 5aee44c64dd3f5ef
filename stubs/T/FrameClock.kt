// R8 member c of the Compose runtime's MonotonicFrameClock (served): withFrameNanos.
package T

import androidx.compose.runtime.MonotonicFrameClock

suspend fun <R> MonotonicFrameClock.c(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
