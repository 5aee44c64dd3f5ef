package app.tictactoe

import androidx.compose.runtime.MutableState
import app.ui.DataStoreFlowCollector

class StateFlowCollector(
    private val viewModel: GameViewModel,
    private val state: MutableState<Any?>
) {
    /**
     * Suspends until collection ends or the caller is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.stateFlow.collect(DataStoreFlowCollector(state, 2))
    }
}
