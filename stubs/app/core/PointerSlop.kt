// Stand-in for Compose foundation's internal drag-slop helpers (isPointerUp, mouseToTouchSlopRatio,
// the any-direction PointerDirectionConfig), written over the public pointer API.
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.unit.dp

/** True when the pointer is no longer pressed in this event (or is gone). */
fun PointerEvent.isPointerUp(pointerId: PointerId): Boolean =
    changes.firstOrNull { it.id == pointerId }?.pressed != true

/** A mouse's slop (0.125 dp) relative to the default touch slop (18 dp). */
val mouseToTouchSlopRatio: Float = 0.125.dp / 18.dp

/** Slop for a drag in any direction: measured on the whole offset. */
val dragDirectionConfig: DragDirectionConfig = DragDirectionConfig
