/*
 * Handles the outcome of a withdraw request. On success it plays a sound, shows a long toast and
 * clears the error text and the input. It then sets the tab and history states to 1, clears the
 * stored result, and asks ApiClient to refresh the profile balance and the withdraw history into
 * the shared states. On failure it only shows msg in a short toast.
 */
package app.withdraw

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.network.ApiClient
import app.game.BalanceUpdateLambda
import state.StateUpdateLambda
import app.spin.playIfSoundEnabled

class WithdrawResultHandler(
    private val mode: Int,
    private val context: Context,
    private val submitting: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val errorMessage: MutableState<String>,
    private val inputText: MutableState<String>,
    private val tabState: MutableIntState,
    private val withdrawResult: MutableState<Any?>,
    private val historyState: MutableIntState,
    private val balance: MutableDoubleState,
    private val historyList: MutableState<ArrayList<Any>>
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        // Cleared before branching, so submitting is reset after both a success and a failure.
        submitting.value = false
        if (success) {
            playIfSoundEnabled(mode, context, soundPool)
            Toast.makeText(context, context.getString(2131755732), Toast.LENGTH_LONG).show()
            errorMessage.value = ""
            inputText.value = ""
            tabState.intValue = 1
            withdrawResult.value = null
            historyState.intValue = 1
            ApiClient.fetchProfile(context, BalanceUpdateLambda(
                balance, 2))
            ApiClient.fetchWithdrawHistory(context
                , StateUpdateLambda(historyList, 17))
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
