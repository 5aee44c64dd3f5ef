/*
 * Renders a button label that depends on two states. invoke forwards to a single ComposableLambda
 * kept in the companion, which calls Body on this instance; Body reads busy and count, so a change
 * to either recomposes the label.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.common.stateLabel

/** Button label of SoundPulseLambda kind 0 from two states: a spinner while busy, else the count. */
class PairStateContent(private val busy: MutableState<*>, private val count: MutableState<*>, private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (bodyFn as ComposableLambda).invoke(this, composer, changed)
    }

    /**
     * busy is compared with true, so a null or non-Boolean value counts as not busy; stateLabel
     * then gets either true or whatever count holds.
     */
    @Composable
    internal fun Body() = stateLabel(if (busy.value == true) true else count.value)

    private companion object {
        val bodyFn: @Composable (PairStateContent) -> Unit = { it.Body() }
    }
}
