package app.tictactoe

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.R

/**
 * The server's answer to a tic-tac-toe claim. A paid claim plays the coin sound, counts the claim
 * in [claimCount] and ends the win in [wonState]; a refused one clears [claimedState] so the
 * player can claim again.
 */
class TicTacToeRewardCallback(
    private val soundId: Int,
    private val claimCount: MutableIntState,
    private val claimedState: MutableState<Boolean>,
    private val wonState: MutableState<Any?>,
    private val context: Context,
    private val soundPool: SoundPool
) : (Boolean, Double) -> Unit {
    override fun invoke(success: Boolean, reward: Double) {
        if (success) {
            playSound(soundId, context, soundPool)
            claimCount.intValue += 1
            wonState.value = false
            Toast.makeText(context, context.getString(R.string.tictactoe_reward_claimed, reward.toString()), Toast.LENGTH_SHORT).show()
        } else {
            claimedState.value = false
            Toast.makeText(context, context.getString(R.string.ad_processing_failed), Toast.LENGTH_SHORT).show()
        }
    }
}
