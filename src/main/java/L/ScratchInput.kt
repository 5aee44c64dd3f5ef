package L

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.scratchcard.ScratchCardAction

/**
 * Kind 13 of the merged lambda w0_2: the scratch surface's pointer-input modifier factory (a
 * composed factory). Each press starts a stroke of [handler]; moves while pressed extend it.
 */
@Suppress("UNUSED_PARAMETER")
fun w0_2(kind: Int, handler: ScratchCardAction, unused: Any?): (Modifier, Composer, Int) -> Modifier = { modifier, _, _ ->
    modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown()
            handler.start(down.position)
            down.consume()
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                handler.move(change.position)
                change.consume()
            }
        }
    }
}
