/*
 * Builds the quiz screen's effects and handlers. QuizStartEffect and QuizSetupEffect are suspend
 * lambdas for a launched effect: one waits 500 ms, bumps the banner counter and requests the quiz
 * ads, the other fetches the quiz status into a VaultLoadCallback over the screen's states.
 * PendingWork casts the starred states to their value types and hands them to EquationGameScreen
 * as the Scaffold's content. The starred overloads cast and forward, and the click handlers play
 * their sound before acting.
 */
package app.game.equation

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.ads2.AdManager
import app.auth.VaultLoadCallback
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Quiz start: after a moment the banner counter goes up (the bottom banner mounts afresh) and the
 * quiz's interstitial and rewarded ads are requested.
 */
fun QuizStartEffect(context: Context, bannerCounter: MutableIntState, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    delay(500L)
    bannerCounter.intValue = bannerCounter.intValue + 1
    AdManager.loadInterstitial(context, "math_quiz")
    AdManager.loadRewarded(context, "math_quiz")
}

/** Quiz setup: GET /api/quiz/status applied by VaultLoadCallback kind 3, which then loads the first category's question. */
fun QuizSetupEffect(
    context: Context, loading: MutableState<Any?>, enabled: MutableState<Any?>, message: MutableState<Any?>,
    categories: MutableState<Any?>, minReward: MutableState<Any?>, maxReward: MutableState<Any?>,
    adInterval: MutableState<Any?>, adsEnabled: MutableState<Any?>, selectedId: MutableState<Any?>,
    question: MutableState<Any?>, answer: MutableState<Any?>, continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    ApiClient.fetchQuizStatus(
        context,
        VaultLoadCallback(enabled, message, categories, minReward, maxReward, adInterval, adsEnabled, selectedId, context,
            loading, question, answer)
    )
}

/** The quiz content (EquationGameScreen) as the Scaffold's content, from the screen's states. */
@Suppress("UNCHECKED_CAST")
fun PendingWork(
    enabled: MutableState<*>, message: MutableState<*>, soundId: Int, onBack: () -> Unit, context: Context,
    soundPool: SoundPool, categories: MutableState<*>, selectedId: MutableState<*>, loading: MutableState<*>,
    question: MutableState<*>, answer: MutableState<*>, input: MutableState<*>, focusManager: FocusManager,
    activity: Activity?, submitting: MutableState<*>, solved: MutableState<*>, minReward: MutableState<*>,
    maxReward: MutableState<*>, reward: MutableState<*>, adsEnabled: MutableState<*>, adInterval: MutableState<*>,
    showReward: MutableState<*>,
): @Composable (PaddingValues) -> Unit = { padding ->
    EquationGameScreen(
        enabled as MutableState<Boolean>, message as MutableState<String>, soundId, onBack, context, soundPool,
        categories as MutableState<List<JSONObject>>, selectedId as MutableState<String>, loading as MutableState<Boolean>,
        question as MutableState<String>, answer as MutableState<String>, input as MutableState<String>, focusManager,
        activity, submitting as MutableState<Boolean>, solved as MutableState<Int>, minReward as MutableState<Int>,
        maxReward as MutableState<Int>, reward as MutableState<Int>, adsEnabled as MutableState<Int>,
        adInterval as MutableState<Int>, showReward as MutableState<Int>,
    )(padding)
}

// The quiz helpers in the form the decompiled parts call them: the same states, typed or starred.

@Suppress("UNCHECKED_CAST")
fun submitAnswer(
    focusManager: FocusManager, soundId: Int, activity: Activity?, context: Context, answer: MutableState<*>,
    isSubmitting: MutableState<*>, soundPool: SoundPool, correctAnswer: MutableState<*>, solvedCount: MutableState<*>,
    minReward: MutableState<*>, maxReward: MutableState<*>, rewardResult: MutableState<*>, adsEnabled: MutableState<*>,
    adInterval: MutableState<*>, showRewardDialog: MutableState<*>,
) = submitAnswer(
    focusManager, soundId, activity, context, answer as MutableState<Any?>, isSubmitting as MutableState<Any?>, soundPool,
    correctAnswer as MutableState<Any?>, solvedCount as MutableState<Any?>, minReward as MutableState<Any?>,
    maxReward as MutableState<Any?>, rewardResult as MutableState<Any?>, adsEnabled as MutableState<Any?>,
    adInterval as MutableState<Any?>, showRewardDialog as MutableState<Any?>,
)

/**
 * soundPool!! throws NullPointerException on a null pool before any state is touched. The casts
 * are unchecked: generics are erased, so a state of another value type passes through and fails
 * only where its value is read as the wrong type.
 */
@Suppress("UNCHECKED_CAST")
fun claimReward(
    context: Context, quizId: MutableState<*>, sound: Int, soundPool: SoundPool?, itemsState: MutableState<*>,
    loadingState: MutableState<*>, inputState: MutableState<*>, messageState: MutableState<*>,
    errorState: MutableState<*>, resultState: MutableState<*>, isDoubled: Boolean, amount: Double, token: String?,
) = claimReward(
    context, quizId as MutableState<Any?>, sound, soundPool!!, itemsState as MutableState<Any?>,
    loadingState as MutableState<Any?>, inputState as MutableState<Any?>, messageState as MutableState<Any?>,
    errorState as MutableState<Any?>, resultState as MutableState<Any?>, isDoubled, amount, token,
)

/**
 * quizId is the category id; onOperationClick passes the tapped tile's id here.
 */
@Suppress("UNCHECKED_CAST")
fun fetchQuestion(context: Context, loading: MutableState<*>, question: MutableState<*>, answer: MutableState<*>, quizId: String) =
    fetchQuestion(context, loading as MutableState<Any?>, question as MutableState<Any?>, answer as MutableState<Any?>, quizId)

/** The maintenance view's button: its sound, then back out of the quiz. */
fun onRetryClick(soundId: Int, onFinish: () -> Unit, context: Context, soundPool: SoundPool) {
    // The sound is started before onFinish, so it begins before the quiz is left.
    playSound(soundId, context, soundPool)
    onFinish()
}

/** The header's back button: its sound, then back out of the quiz. */
fun onBackClick(soundId: Int, onFinish: () -> Unit, context: Context, soundPool: SoundPool) {
    // Same order as the retry button: sound first, then the exit.
    playSound(soundId, context, soundPool)
    onFinish()
}

/** A category tile: select it, clear the typed answer and load a question of that category. */
@Suppress("UNCHECKED_CAST")
fun onOperationClick(
    id: String, soundId: Int, selectedId: MutableState<*>, context: Context, soundPool: SoundPool,
    loading: MutableState<*>, question: MutableState<*>, answer: MutableState<*>, input: MutableState<*>,
) {
    // The new id is stored and the old typed answer cleared before the fetch, so the tile shows as
    // selected at once and no answer carries over to the new question.
    playSound(soundId, context, soundPool)
    (selectedId as MutableState<Any?>).value = id
    (input as MutableState<Any?>).value = ""
    // With starred states this call resolves to the starred fetchQuestion above, which casts and
    // forwards them.
    fetchQuestion(context, loading, question, answer, id)
}
