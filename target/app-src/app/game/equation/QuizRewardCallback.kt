package app.game.equation

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import app.auth.Utils
import com.welvavia.cashrank.R
import org.json.JSONObject

class QuizRewardCallback(
    private val soundId: Int,
    private val isDoubled: Boolean,
    private val context: Context,
    private val soundPool: SoundPool,
    private val itemsState: MutableState<Any?>,
    private val answerState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val inputState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) : (Boolean, Double) -> Unit {
    override fun invoke(success: Boolean, rewardAmount: Double) {
        if (success) {
            playSound(soundId, context, soundPool)
            val amount = rewardAmount
            Toast.makeText(
                context,
                "${if (isDoubled) context.getString(R.string.reward_doubled) else context.getString(R.string.reward_earned)} $amount",
                Toast.LENGTH_SHORT
            ).show()

            // Update local attempts
            val currentList = itemsState.value as List<JSONObject>
            val updatedList = currentList.map { quiz ->
                if (quiz.optString("id") == answerState.value as String) {
                    quiz.put("left", quiz.optInt("left") - 1)
                }
                quiz
            }
            itemsState.value = updatedList

            loadingState.value = false
            inputState.value = ""

            // Load the next question
            fetchQuestion(
                context,
                messageState,
                errorState,
                resultState,
                answerState.value as String
            )
            AdManager.loadRewarded(context, "math_quiz")
        } else {
            Utils.showToast(context, R.string.reward_failed, context, 0)
            loadingState.value = false

            // Load the next question
            fetchQuestion(
                context,
                messageState,
                errorState,
                resultState,
                answerState.value as String
            )
        }
    }
}
