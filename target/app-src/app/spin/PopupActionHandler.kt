package app.spin

import android.content.Context
import android.widget.Toast
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.PopupData
import com.welvavia.cashrank.network.ApiClient
import androidx.compose.runtime.MutableState

/**
 * Maps a popup's click target to the screen flag it should open. Each flag is only ever set to
 * true here, never cleared.
 */
class PopupActionHandler(
    private val context: Context,
    private val onNotify: () -> Unit,
    private val popupData: MutableState<PopupData?>,
    private val visible: MutableState<Boolean>,
    private val spin: MutableState<Boolean>,
    private val wallet: MutableState<Boolean>,
    private val scratch: MutableState<Boolean>,
    private val checkin: MutableState<Boolean>,
    private val quest: MutableState<Boolean>,
    private val leaderboard: MutableState<Boolean>,
    private val mining: MutableState<Boolean>,
    private val quiz: MutableState<Boolean>,
    private val refer: MutableState<Boolean>,
    private val profile: MutableState<Boolean>,
    private val history: MutableState<Boolean>,
    private val offerwall: MutableState<Boolean>,
    private val web: MutableState<Boolean>,
    private val video: MutableState<Boolean>,
    private val tac: MutableState<Boolean>,
    private val solo: MutableState<Boolean>,
    private val game: MutableState<Boolean>,
) : (String) -> Unit {
    /**
     * popupData must be non-null, or this throws before the popup is hidden or any flag is set.
     */
    override fun invoke(target: String) {
        // The click is recorded before the target is checked, so unknown targets are tracked too.
        ApiClient.trackPopup(context, popupData.value!!.id, "click")
        visible.value = false
        // Lowercasing makes matching case-insensitive: "Daily_Spin" and "daily_spin" both become
        // "daily_spin".
        val a = target.lowercase()
        // Substring checks run top to bottom and the first match wins, so order decides overlaps.
        // "daily_spin" opens spin, not checkin, and "solo_game" opens solo, not game. Reordering
        // changes these results.
        when {
            a.contains("spin") -> spin.value = true
            a.contains("wallet") || a.contains("withdraw") -> wallet.value = true
            a.contains("scratch") -> scratch.value = true
            a.contains("checkin") || a.contains("daily") -> checkin.value = true
            a.contains("quest") || a.contains("chest") -> quest.value = true
            a.contains("leaderboard") || a.contains("king") -> leaderboard.value = true
            a.contains("mining") -> mining.value = true
            a.contains("notif") -> onNotify()
            a.contains("quiz") || a.contains("math") -> quiz.value = true
            a.contains("refer") || a.contains("invite") -> refer.value = true
            a.contains("profile") || a.contains("user") -> profile.value = true
            a.contains("history") || a.contains("trans") -> history.value = true
            a.contains("offerwall") -> offerwall.value = true
            a.contains("web") || a.contains("visit") -> web.value = true
            a.contains("video") || a.contains("watch") -> video.value = true
            // Any target containing "tic" lands here, e.g. "statistics".
            a.contains("tic") -> tac.value = true
            a.contains("solo") -> solo.value = true
            a.contains("game") || a.contains("html") -> game.value = true
            else -> Toast.makeText(context, context.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
        }
    }
}
