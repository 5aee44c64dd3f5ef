package app.spin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Opens at most one screen for a keyword by setting its flag, or by calling onNotify.
 */
class DeepLinkRouter(
    private val keyword: String?,
    private val onNotify: () -> Unit,
    private val spinFlag: MutableState<Boolean>,
    private val walletFlag: MutableState<Boolean>,
    private val scratchFlag: MutableState<Boolean>,
    private val checkinFlag: MutableState<Boolean>,
    private val questFlag: MutableState<Boolean>,
    private val miningFlag: MutableState<Boolean>,
    private val profileFlag: MutableState<Boolean>,
    private val leaderboardFlag: MutableState<Boolean>,
    private val historyFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) {
        // A null keyword does nothing.
        val raw = keyword ?: return
        // Lowercasing makes the match case-insensitive, so "Wallet" opens the wallet.
        val clean = raw.lowercase()

        // The first match wins, so the order matters. For example, "spin_history" opens spin, not
        // history, and "notif" also matches "notifications".
        when {
            clean.contains("spin") -> spinFlag.value = true
            clean.contains("wallet") || clean.contains("withdraw") -> walletFlag.value = true
            clean.contains("scratch") -> scratchFlag.value = true
            clean.contains("checkin") || clean.contains("daily") -> checkinFlag.value = true
            clean.contains("quest") || clean.contains("bonus") -> questFlag.value = true
            clean.contains("mining") -> miningFlag.value = true
            clean.contains("profile") -> HomeScreen.setProfileOpen(profileFlag, true)
            clean.contains("leaderboard") -> leaderboardFlag.value = true
            clean.contains("history") || clean.contains("transactions") -> HomeScreen.setHistoryOpen(historyFlag, true)
            clean.contains("notif") -> onNotify()
        }
    }
}
