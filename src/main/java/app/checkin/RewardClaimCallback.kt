/*
 * Turns a string input into a reward claim request. Which constructor built the instance decides
 * whether invoke starts the daily claim or the tic-tac-toe claim through ApiClient. The server
 * answer goes to a result handler built from the stored sound, context, states and owner. The
 * constructor also fixes the real type of owner: a View for the daily case and a MutableIntState
 * for the tic-tac-toe case. Invoke casts owner back on that basis.
 */
package app.checkin

import android.content.Context
import android.media.SoundPool
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.tictactoe.TicTacToeRewardCallback
import com.welvavia.cashrank.network.ApiClient
import kotlin.jvm.internal.Lambda

// caseId 0 claims the daily reward, caseId 1 claims the tic-tac-toe reward.
class RewardClaimCallback : Lambda<Unit>, (String) -> Unit {
    /**
     * Set once by the constructor and read on every invoke to pick the branch; any value other
     * than 0 takes the tic-tac-toe path.
     */
    private val caseId: Int
    private val context: Context
    private val enabled: Boolean
    private val soundId: Int
    private val soundPool: SoundPool
    private val loadingState: MutableState<Boolean>
    private val resultState: MutableState<Any?>
    /**
     * Stored as Any so both constructors can share one field; only the branch matching the
     * constructor casts it back, so the cast type always agrees with what was stored.
     */
    private val owner: Any

    constructor(
        context: Context,
        enabled: Boolean,
        loadingState: MutableState<Boolean>,
        soundId: Int,
        view: View,
        soundPool: SoundPool,
        resultState: MutableState<Any?>
    ) : super(1) {
        this.caseId = 0
        this.context = context
        this.enabled = enabled
        this.loadingState = loadingState
        this.soundId = soundId
        this.owner = view
        this.soundPool = soundPool
        this.resultState = resultState
    }

    constructor(
        context: Context,
        enabled: Boolean,
        soundId: Int,
        owner: MutableIntState,
        soundPool: SoundPool,
        loadingState: MutableState<Boolean>,
        resultState: MutableState<Any?>
    ) : super(1) {
        this.caseId = 1
        this.context = context
        this.enabled = enabled
        this.soundId = soundId
        this.owner = owner
        this.soundPool = soundPool
        this.loadingState = loadingState
        this.resultState = resultState
    }

    override fun invoke(input: String) {
        when (caseId) {
            0 -> {
                // Raised before the request starts; the daily result handler, case 0 of
                // RewardSheetContent, sets this same state back to false when the answer arrives.
                loadingState.value = true
                // resultState is passed into the handler's callback slot, which the handler fills
                // with a freshly fetched check-in list after a successful claim.
                val onResult = RewardSheetContent(
                    soundId,
                    context,
                    owner as View,
                    loadingState,
                    soundPool,
                    resultState
                )
                @Suppress("UNCHECKED_CAST")
                ApiClient.claimDailyReward(context, enabled, input, onResult as (Boolean, Int, String) -> Unit)
            }
            else -> {
                // The tic-tac-toe handler receives loadingState, resultState and the owner cast
                // back to MutableIntState, so it is the code that reacts to the answer of this
                // claim.
                ApiClient.claimTicTacToeReward(
                    context,
                    true,
                    enabled,
                    input,
                    TicTacToeRewardCallback(soundId, owner as MutableIntState, loadingState, resultState, context, soundPool)
                )
            }
        }
    }
}
