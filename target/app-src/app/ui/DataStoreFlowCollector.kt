package app.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import datastore.DataState
import datastore.DataValue
import datastore.FailedState
import datastore.ReadErrorState
import datastore.Uninitialized
import kotlinx.coroutines.flow.FlowCollector

class DataStoreFlowCollector(
    private val delegate: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 writes every emitted number into scaleFactor as a float.
            0 -> {
                (delegate as MotionScale).scaleFactor.floatValue = (value as Number).toFloat()
            }
            // Kind 1 keeps the list of interactions still in progress. Enter, focus and press add
            // themselves, and each matching end event removes the start event it carries. Other
            // interaction types are ignored.
            1 -> {
                val interactions = delegate as SnapshotStateList<Interaction>
                when (val event = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(event)
                    is HoverInteraction.Exit -> interactions.remove(event.enter)
                    is FocusInteraction.Focus -> interactions.add(event)
                    is FocusInteraction.Unfocus -> interactions.remove(event.focus)
                    is PressInteraction.Press -> interactions.add(event)
                    is PressInteraction.Release -> interactions.remove(event.press)
                    is PressInteraction.Cancel -> interactions.remove(event.press)
                }
            }
            2 -> {
                // Kind 2 is true only between a press and its release or cancel.
                val pressed = delegate as MutableState<Boolean>
                when (value as Interaction) {
                    is PressInteraction.Press -> pressed.value = true
                    is PressInteraction.Release -> pressed.value = false
                    is PressInteraction.Cancel -> pressed.value = false
                }
            }
            else -> {
                // Default kind unwraps a data state: failed and read-error states rethrow their
                // stored error, a value is forwarded to the delegate, and an uninitialized state
                // is treated as impossible.
                when (val state = value as DataState) {
                    is FailedState -> throw state.error
                    is ReadErrorState -> throw state.error
                    is DataValue -> (delegate as FlowCollector<Any?>).emit(state.value)
                    is Uninitialized -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
        }
    }
}
