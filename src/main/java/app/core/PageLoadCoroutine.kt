/*
 * Detects a single drag in a pointer-input scope and reports it through four callbacks. The
 * gesture waits for a first down and sums the tracked pointer's movement until its slop distance
 * reaches the touch slop. It then consumes that change and passes the rest of the pointer stream
 * to drag. onDragStart and a first onDrag fire once slop is crossed, with the offset beyond slop,
 * and then exactly one of onDragEnd or onDragCancel fires. If the pointer lifts, or another
 * handler consumes its change before slop is reached, no callback fires at all.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.util.fastFirstOrNull

/**
 * Handles one drag gesture: waits for a down, waits until the pointer moves past
 * the touch slop, then follows the drag until it ends or is cancelled.
 */
class PageLoadCoroutine(
    private val onDragStart: (Offset) -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDragEnd: () -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {

    // AwaitPointerEventScope restricts suspension to its own extension lambdas, so the body runs as one.
    override suspend fun invoke(scope: AwaitPointerEventScope) = gesture(scope)

    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
            val down = awaitFirstDown(requireUnconsumed = false)
            var overSlop = Offset.Zero
            var slopChange: PointerInputChange?
            do {
                // This is reset on every pass, so a break before slop leaves it null, which ends
                // both the loop and the gesture.
                slopChange = null
                var pointer = down.id
                if (!currentEvent.isPointerUp(pointer)) {
                    val viewConfig = viewConfiguration
                    // Mice use a scaled touch slop
                    val touchSlop = if (down.type == PointerType.Mouse) {
                        viewConfig.touchSlop * mouseToTouchSlopRatio
                    } else {
                        viewConfig.touchSlop
                    }
                    var totalOffset = Offset.Zero
                    while (true) {
                        val event = awaitPointerEvent()
                        val dragEvent = event.changes.fastFirstOrNull { it.id == pointer }
                        // If the tracked pointer is missing, or another handler has consumed its
                        // change, slop detection is abandoned.
                        if (dragEvent == null || dragEvent.isConsumed) {
                            break
                        }
                        if (dragEvent.changedToUpIgnoreConsumed()) {
                            // The tracked pointer went up; follow another pressed pointer if there is one
                            val otherDown = event.changes.fastFirstOrNull { it.pressed } ?: break
                            // totalOffset is kept when the tracked pointer changes, so movement
                            // made by the earlier finger still counts toward slop.
                            pointer = otherDown.id
                        } else {
                            // Offsets add up per event: moves of (3,0) and then (5,0) give (8,0),
                            // which is then measured against touchSlop.
                            totalOffset += dragEvent.position - dragEvent.previousPosition
                            if (dragDirectionConfig.slopDistance(totalOffset) < touchSlop) {
                                // Waiting for the Final pass gives other handlers a chance to
                                // consume this change first, and if they do, this detector gives
                                // way.
                                awaitPointerEvent(PointerEventPass.Final)
                                if (dragEvent.isConsumed) {
                                    break
                                }
                            } else {
                                // The portion of totalOffset beyond the slop becomes the offset
                                // passed to the first onDrag.
                                val postSlop = dragDirectionConfig.offsetPastSlop(touchSlop, totalOffset)
                                dragEvent.consume()
                                overSlop = postSlop
                                if (dragEvent.isConsumed) {
                                    slopChange = dragEvent
                                    break
                                }
                                totalOffset = Offset.Zero
                            }
                        }
                    }
                }
            } while (slopChange != null && !slopChange.isConsumed)

            if (slopChange != null) {
                onDragStart(slopChange.position)
                onDrag(slopChange, overSlop)
                // drag returns true when the pointer lifts and false when the gesture is
                // cancelled, which decides the closing callback.
                if (!drag(slopChange.id, DragChangeHandler(onDrag, 0))) {
                    onDragCancel()
                } else {
                    onDragEnd()
                }
            }
    }
}
