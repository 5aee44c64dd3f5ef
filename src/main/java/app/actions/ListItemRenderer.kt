/*
 * Renders one element of a mixed list by index, choosing the row composable from an integer kind
 * fixed at construction and casting the element to that row's model type, so every element of one
 * instance's list must match its kind.
 */
package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.checkin.CheckinDayCell
import app.leaderboard.LeaderboardItem
import app.profile.TransactionRow
import app.timer.QuestTask
import app.timer.TaskProgressRow
import app.withdraw.requestRow
import com.welvavia.cashrank.model.CheckinDay
import com.welvavia.cashrank.model.LeaderboardUser
import com.welvavia.cashrank.model.Notification
import com.welvavia.cashrank.model.Transaction
import com.welvavia.cashrank.model.WithdrawRequest

@Suppress("UNCHECKED_CAST")
class ListItemRenderer(
    private val kind: Int,
    private val items: List<*>
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Kinds 0 to 4 pick notification, check-in day, leaderboard, transaction and quest rows.
        // Any other value, negative ones included, treats the item as a WithdrawRequest. A
        // mismatched element throws ClassCastException.
        when (kind) {
            0 -> NotificationRow(items[index] as Notification)
            1 -> CheckinDayCell(items[index] as CheckinDay)
            2 -> LeaderboardItem(items[index] as LeaderboardUser)
            3 -> TransactionRow(items[index] as Transaction)
            4 -> TaskProgressRow(items[index] as QuestTask)
            else -> requestRow(items[index] as WithdrawRequest, currentComposer, 0)
        }
    }
}
