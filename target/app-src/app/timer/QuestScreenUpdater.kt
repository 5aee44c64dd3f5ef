package app.timer

import androidx.compose.runtime.Composable

/**
 * Passes reward and onAction through unchanged to Placeholder.
 */
@Composable
fun QuestScreenUpdater(
    reward: Int,
    onAction: Function0<Unit>
) {
    Placeholder(reward, onAction)
}
