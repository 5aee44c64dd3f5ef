// Stand-in for Compose foundation's internal PointerDirectionConfig for drags in any direction.
package app.core

import androidx.compose.ui.geometry.Offset

object DragDirectionConfig {
    fun slopDistance(offset: Offset): Float = offset.getDistance()

    /** The part of the offset past the slop, in the offset's direction. */
    fun offsetPastSlop(touchSlop: Float, offset: Offset): Offset {
        val distance = offset.getDistance()
        return if (distance == 0f) Offset.Zero else offset - offset * (touchSlop / distance)
    }
}
