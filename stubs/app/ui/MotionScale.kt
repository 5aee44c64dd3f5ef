// Stand-in for Compose UI's MotionDurationScale implementation under its renamed name: the scale
// factor that animator-duration settings feed, as a snapshot float state (served runtime).
package app.ui

import androidx.compose.runtime.mutableFloatStateOf

class MotionScale {
    val scaleFactor = mutableFloatStateOf(1f)
}
