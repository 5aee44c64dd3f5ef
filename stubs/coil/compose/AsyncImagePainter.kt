// Stand-in for Coil 2's AsyncImagePainter (Android-only, not served): the load states that the
// image composables report to their slots.
package coil.compose

import androidx.compose.ui.graphics.painter.Painter

class AsyncImagePainter private constructor() {
    sealed class State {
        object Empty : State()
        object Loading : State()
        class Success(val painter: Painter) : State()
        class Error(val throwable: Throwable) : State()
    }
}
