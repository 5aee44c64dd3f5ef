package app.game.equation

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState

/**
 * The form RewardFlowAction calls for the quiz claim (`QuizScreen.claimReward`). The claim itself
 * is the top-level claimReward in QuizScreen.kt, which is not in the build yet (build-pending.txt),
 * and neither is the quiz screen, the only place that starts RewardFlowAction's quiz modes. When
 * QuizScreen.kt compiles, this hands on to it:
 * `claimReward(context, quizId as MutableState<Any?>, sound, soundPool!!, …, isDoubled, amount, token)`.
 */
object QuizScreen {
    fun claimReward(
        context: Context, quizId: MutableState<*>, sound: Int, soundPool: SoundPool?,
        itemsState: MutableState<*>, loadingState: MutableState<*>, inputState: MutableState<*>,
        messageState: MutableState<*>, errorState: MutableState<*>, resultState: MutableState<*>,
        isDoubled: Boolean, amount: Double, token: String?,
    ): Unit = throw UnsupportedOperationException("The quiz (QuizScreen.kt) is not in the build yet")
}
