// Stand-in for Compose foundation's TextFieldScrollerPosition (internal) under its R8 name: the
// orientation (e), the scroll offset (b) and its maximum.
package L

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class B0_2(orientation: Orientation = Orientation.Vertical) {
    @JvmField val e = mutableStateOf(orientation)
    @JvmField val b = mutableFloatStateOf(0f)
    val maximum = mutableFloatStateOf(0f)
}
