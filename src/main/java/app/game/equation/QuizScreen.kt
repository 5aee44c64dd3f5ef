/*
 * Drives a math quiz screen in Compose and provides the helpers that answer, reward and load
 * questions. QuizScreen finds the hosting Activity, builds a SoundPool and loads two sounds. It
 * keeps all quiz data in untyped MutableState holders that every reader casts back to the type of
 * its initial value. These holders go to QuizSetupEffect, to PendingWork for the body and to
 * SoundPanelContent for the reward dialog. submitAnswer checks the typed number, picks a random
 * reward and either shows an interstitial or opens the dialog. claimReward sends the claim with a
 * QuizRewardCallback that ends in fetchQuestion.
 */
package app.game.equation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.SoundPool
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import app.ads2.AdManager
import app.auth.QuestionGridHandler
import app.auth.SoundPoolEffectLambda
import app.auth.Utils
import app.spin.GameSectionLambda
import app.spin.ToggleFlagsAction
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import java.util.Locale
import kotlin.random.Random
import org.json.JSONObject

/**
 * Colours are 0xAARRGGBB literals with full alpha; backgroundColor is the Scaffold container
 * colour and colorWarning is what getAccentColor returns.
 */
val backgroundColor = Color(0xFF00241B)
private val unusedColor = Color(0xFF004D40)
val colorSuccess = Color(0xFF00E676)
val colorWarning = Color(0xFFFFD600)
val surfaceColor = Color(0xFF161616)
val textSecondary = Color(0xFF94A3B8)
val colorError = Color(0xFFFF1744)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    var ctx = context
    var activity: Activity? = null
    // Walks the ContextWrapper chain until an Activity turns up; activity stays null if none does,
    // and submitAnswer then never shows an interstitial.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            activity = ctx
            break
        }
        ctx = ctx.baseContext
    }
    val focusManager = LocalFocusManager.current
    val showTutorial = androidx.compose.runtime.remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    androidx.compose.runtime.LaunchedEffect(Unit, block = QuizStartEffect(context, showTutorial, null))
    val soundPool =
        androidx.compose.runtime.remember {
            Utils.soundPoolBuilder(3)
                .setAudioAttributes(
                    android.media.AudioAttributes.Builder()
                        .setUsage(android.media.AudioAttributes.USAGE_GAME)
                        .build()
                )
                .build()
        }
    // remember(onBack) keeps the same handler lambda until onBack changes, and BackHandler(true,
    // …) routes the system back press to it.
    val onBackHandler = androidx.compose.runtime.remember(onBack) { { onBack() } }
    BackHandler(true, onBackHandler)
    val startSoundId =
        androidx.compose.runtime.remember {
            try {
                // load returns the stream id; on an exception the id is 0, which playSound treats
                // as "play nothing".
                soundPool.load(context, R.raw.game_start, 1)
            } catch (_: Exception) {
                0
            }
        }
    val correctSoundId =
        androidx.compose.runtime.remember {
            try {
                soundPool.load(context, R.raw.correct_answer, 1)
            } catch (_: Exception) {
                0
            }
        }
    androidx.compose.runtime.DisposableEffect(Unit, effect = SoundPoolEffectLambda(soundPool, 15))

    // Every holder is MutableState<Any?>, so the initial value fixes the type later casts expect,
    // for example List<JSONObject> here and String for the id. An empty id makes claimReward and
    // fetchQuestion return at once.
    val quizList = androidx.compose.runtime.remember { mutableStateOf<Any?>(emptyList<JSONObject>()) }
    val selectedQuizId = androidx.compose.runtime.remember { mutableStateOf<Any?>("") }
    val showAnswer = androidx.compose.runtime.remember { mutableStateOf<Any?>(true) }
    val quizTitle = androidx.compose.runtime.remember { mutableStateOf<Any?>("System Upgrade") }
    val isQuizDoubled = androidx.compose.runtime.remember { mutableStateOf<Any?>(false) }
    val minReward = androidx.compose.runtime.remember { mutableStateOf<Any?>(1.0) }
    val maxReward = androidx.compose.runtime.remember { mutableStateOf<Any?>(5.0) }
    val questionText = androidx.compose.runtime.remember { mutableStateOf<Any?>("...") }
    val correctAnswer = androidx.compose.runtime.remember { mutableStateOf<Any?>(null) }
    val answerInput = androidx.compose.runtime.remember { mutableStateOf<Any?>("") }
    // With the default of 2, an interstitial is considered on every second correct answer (2, 4, 6
    // …).
    val adInterval = androidx.compose.runtime.remember { mutableStateOf<Any?>(2) }
    val solvedCount = androidx.compose.runtime.remember { mutableStateOf<Any?>(0) }
    val showRewardDialog = androidx.compose.runtime.remember { mutableStateOf<Any?>(false) }
    val dialogReward = androidx.compose.runtime.remember { mutableStateOf<Any?>(0.0) }
    val isLoading = androidx.compose.runtime.remember { mutableStateOf<Any?>(true) }
    val isSubmitting = androidx.compose.runtime.remember { mutableStateOf<Any?>(false) }
    val isClaiming = androidx.compose.runtime.remember { mutableStateOf<Any?>(false) }

    // Hands the setup states to QuizSetupEffect once, again keyed on Unit.
    androidx.compose.runtime.LaunchedEffect(
        Unit,
        block =
            QuizSetupEffect(
                context,
                isLoading,
                showAnswer,
                quizTitle,
                quizList,
                minReward,
                maxReward,
                adInterval,
                isQuizDoubled,
                selectedQuizId,
                questionText,
                correctAnswer,
                null,
            ),
    )

    Scaffold(
        bottomBar =
            GameSectionLambda(showTutorial, 2) as @Composable () -> Unit,
        containerColor = backgroundColor,
        content =
            PendingWork(
                showAnswer,
                quizTitle,
                startSoundId,
                onBack,
                context,
                soundPool,
                quizList,
                selectedQuizId,
                isLoading,
                questionText,
                correctAnswer,
                answerInput,
                focusManager,
                activity,
                isSubmitting,
                solvedCount,
                minReward,
                maxReward,
                dialogReward,
                isQuizDoubled,
                adInterval,
                showRewardDialog,
            ),
    )
    // The dialog exists only while showRewardDialog is true, which submitAnswer sets directly or
    // leaves to ToggleFlagsAction.
    if (showRewardDialog.value as Boolean) {
        val toastMessage =
            "${String.format("%.2f", (dialogReward.value as Number).toDouble())} + \uD83C\uDF81"
        BasicAlertDialog(
            onDismissRequest = NoOpAction.INSTANCE,
            content =
                SoundPanelContent(
                    dialogReward,
                    activity,
                    context,
                    isQuizDoubled,
                    isClaiming as MutableState<Boolean>,
                    selectedQuizId,
                    correctSoundId,
                    soundPool,
                    quizList,
                    showRewardDialog,
                    answerInput,
                    isLoading,
                    questionText,
                    correctAnswer,
                    toastMessage,
                    startSoundId,
                ) as @Composable () -> Unit,
        )
    }
}

fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun playSound(soundId: Int, context: Context, soundPool: SoundPool) {
    // Sound defaults to on when the "sound_enabled" preference was never written; a load failure
    // (id 0) also skips playback.
    if (context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("sound_enabled", true) &&
        soundId != 0
    ) {
        // Full left and right volume, priority 0, loop 0 (play once) and normal rate 1.0.
        soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f)
    }
}

fun claimReward(
    context: Context,
    quizId: MutableState<Any?>,
    sound: Int,
    soundPool: SoundPool,
    itemsState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    inputState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    isDoubled: Boolean,
    amount: Double,
    message: String?,
) {
    // Without a selected quiz nothing is sent and the callback never runs, so the loading flag is
    // left as it was.
    if ((quizId.value as String).isEmpty()) return
    ApiClient.claimQuizReward(
        context,
        isDoubled,
        quizId.value as String,
        amount,
        message,
        QuizRewardCallback(sound, isDoubled, context, soundPool, itemsState, quizId, loadingState, inputState, messageState, errorState, resultState),
    )
}

fun submitAnswer(
    focusManager: FocusManager,
    soundId: Int,
    activity: Activity?,
    context: Context,
    answer: MutableState<Any?>,
    isSubmitting: MutableState<Any?>,
    soundPool: SoundPool,
    correctAnswer: MutableState<Any?>,
    solvedCount: MutableState<Any?>,
    minReward: MutableState<Any?>,
    maxReward: MutableState<Any?>,
    rewardResult: MutableState<Any?>,
    adsEnabled: MutableState<Any?>,
    adInterval: MutableState<Any?>,
    showRewardDialog: MutableState<Any?>,
) {
    // An empty field is ignored, so isSubmitting is not set and no sound plays.
    if ((answer.value as String).isEmpty()) return
    // Every path below resets isSubmitting except the interstitial one, which hands it to
    // ToggleFlagsAction.
    isSubmitting.value = true
    focusManager.clearFocus()
    playSound(soundId, context, soundPool)
    try {
        // toInt throws for text such as "abc" or values beyond Int range such as "99999999999";
        // the catch turns that into the enter-a-number toast.
        val typedAnswer = (answer.value as String).toInt()
        // A null correctAnswer never equals an Int, so before a question arrives every answer
        // counts as wrong.
        if (typedAnswer == (correctAnswer.value as Int?)) {
            solvedCount.value = (solvedCount.value as Number).toInt() + 1
            // Random reward rounded to two decimals
            rewardResult.value =
                String.format(
                    Locale.US,
                    "%.2f",
                    (minReward.value as Number).toDouble().let { lo ->
                        val hi = (maxReward.value as Number).toDouble()
                        if (hi == lo) lo else Random.nextDouble(lo, hi)
                    },
                ).toDouble()
            // All three conditions must hold. Otherwise the dialog opens at once.
            if (adsEnabled.value as Boolean &&
                (solvedCount.value as Number).toInt() % (adInterval.value as Number).toInt() == 0 &&
                activity != null
            ) {
                AdManager.showInterstitial("math_quiz", activity, ToggleFlagsAction(1, showRewardDialog as MutableState<Boolean>, isSubmitting as MutableState<Boolean>))
            } else {
                showRewardDialog.value = true
                isSubmitting.value = false
            }
        } else {
            Toast.makeText(
                    context,
                    context.getString(R.string.answer_incorrect),
                    Toast.LENGTH_SHORT,
                )
                .show()
            // A wrong answer clears the field and leaves solvedCount unchanged.
            answer.value = ""
            isSubmitting.value = false
        }
    } catch (_: Exception) {
        Utils.showToast(context, R.string.enter_number_answer, context, 0)
        isSubmitting.value = false
    }
}

fun fetchQuestion(
    context: Context,
    loadingState: MutableState<Any?>,
    questionState: MutableState<Any?>,
    answerState: MutableState<Any?>,
    quizId: String,
) {
    // Empty id means no request and the loading flag is not raised.
    if (quizId.isEmpty()) return
    // Loading is raised before the request; QuestionGridHandler receives the same loading state
    // along with the question and answer holders.
    setFlag(loadingState, true)
    ApiClient.fetchQuizQuestion(
        context,
        quizId,
        QuestionGridHandler(questionState, answerState, loadingState, 1),
    )
}

fun getAccentColor(): Color = colorWarning
