package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Feeds every value of [flow] into the model's scale factor; never completes. */
class PreferencesCollectJob(
    private val flow: StateFlow<Float>,
    private val model: MotionScale
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 writes each emitted float into the model's scale factor.
        val flowCollector = DataStoreFlowCollector(model, 0)
        flow.collect(flowCollector)
    }
}
