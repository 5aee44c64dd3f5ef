// Stand-in for the drag-change lambda of Compose's detectDragGestures: reports each change with its position
// delta and consumes it.
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class DragChangeHandler(
    private val onDrag: (PointerInputChange, Offset) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        onDrag(change, change.positionChange())
        change.consume()
    }
}
