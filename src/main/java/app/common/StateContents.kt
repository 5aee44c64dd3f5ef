/*
 * Turns button states into a label. Both classes send their Body through a shared composable
 * lambda, and each Body reduces its states to one value for stateLabel, which draws a spinner,
 * text or nothing.
 */
package app.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** Button label of SoundPulseLambda kind 0 from one state: a spinner while it holds true, else its value. */
class SingleStateContent(private val state: MutableState<*>, private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * The scope argument is ignored; the cast fails with ClassCastException unless bodyFn is a
     * ComposableLambda at run time.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (bodyFn as ComposableLambda).invoke(this, composer, changed)
    }

    @Composable
    internal fun Body() = stateLabel(state.value)

    private companion object {
        val bodyFn: @Composable (SingleStateContent) -> Unit = { it.Body() }
    }
}

/** Button label of SoundPulseLambda kind 0 from three states: a spinner while busy, else the count. */
class MultiStateContent(private val pulse: MutableState<*>, private val busy: MutableState<*>, private val count: MutableState<*>, private val kind: Int) :
    Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (bodyFn as ComposableLambda).invoke(this, composer, changed)
    }

    /**
     * Busy wins: busy true passes true and shows the spinner; otherwise count is shown, so busy
     * false with count 3 draws "3". Pulse is not read.
     */
    @Composable
    internal fun Body() = stateLabel(if (busy.value == true) true else count.value)

    private companion object {
        val bodyFn: @Composable (MultiStateContent) -> Unit = { it.Body() }
    }
}

@Composable
internal fun stateLabel(value: Any?) {
    // Only true gives the spinner; null and false draw nothing, and any other value is drawn by
    // toString.
    if (value == true) CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
    else if (value != null && value != false) Text(value.toString(), color = Color.White)
}
