package app.timer

import androidx.compose.runtime.Composable
import app.auth.VaultClickAction

/**
 * Passes all four values unchanged to CountdownTimer, which does the rendering.
 */
@Composable
fun QuestCardUpdater(
    isActive: Boolean,
    progress: Long,
    readyToClaim: Boolean,
    action: VaultClickAction
) {
    CountdownTimer(isActive, progress, readyToClaim, action)
}
