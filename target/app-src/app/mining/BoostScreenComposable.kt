package app.mining

import androidx.compose.runtime.Composable

/**
 * Composable function object that draws BoostLabel with the visibility flag it captured.
 */
internal class BoostScreenComposable(private val visible: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BoostUi.BoostLabel(visible)
    }
}
