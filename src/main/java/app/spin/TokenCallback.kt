/*
 * Receives the result of a reward-token request and, for a non-null token, shows a rewarded ad,
 * passing a RewardFlowAction built with that token. Mode 0 serves the spin flow under placement
 * "spin_wheel" and mode 1 the quiz flow under "math_quiz". The two public constructors fix the
 * mode, and their differing argument orders decide which state lands in each field. A null token
 * clears loadingFlag and shows a toast, which ends the flow.
 */
package app.spin

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import session.RewardSession
import app.auth.Utils

/** Reward-token fetch callback shared by spin / quiz flows. */
@Suppress("UNCHECKED_CAST")
class TokenCallback private constructor(
    private val mode: Int,
    private val activity: Activity,
    private val context: Context,
    private val loadingFlag: MutableState<*>,
    private val spinFlag: MutableState<*>,
    private val quizFlag: MutableState<*>,
    private val spinCount: Int,
    private val soundPool: SoundPool?,
    private val balanceState: MutableState<*>,
    private val rewardState: MutableState<*>,
    private val pointsState: MutableState<*>,
    private val scope: Any?,
    private val session: Any?,
    private val winState: MutableState<*>,
) : (String?) -> Unit {

    /** Quiz flow. */
    constructor(
        activity: Activity,
        context: Context,
        loadingFlag: MutableState<*>,
        spinFlag: MutableState<*>,
        quizFlag: MutableState<*>,
        spinCount: Int,
        soundPool: SoundPool?,
        balanceState: MutableState<*>,
        rewardState: MutableState<*>,
        pointsState: MutableState<*>,
        scope: MutableState<*>,
        session: MutableState<*>,
        winState: MutableState<*>,
    ) : this(
        1, activity, context, loadingFlag, spinFlag, quizFlag, spinCount, soundPool,
        balanceState, rewardState, pointsState, scope, session, winState
    )

    /** Spin flow. */
    constructor(
        activity: Activity,
        context: Context,
        loadingFlag: MutableState<*>,
        spinFlag: MutableState<*>,
        quizFlag: MutableState<*>,
        balanceState: MutableState<*>,
        scope: CoroutineScope,
        session: RewardSession,
        spinCount: Int,
        soundPool: SoundPool?,
        rewardState: MutableState<*>,
        winState: MutableIntState,
        pointsState: MutableState<*>,
    ) : this(
        0, activity, context, loadingFlag, spinFlag, quizFlag, spinCount, soundPool,
        balanceState, rewardState, pointsState, scope, session, winState
    )

    override fun invoke(token: String?) {
        // The field order is handed on unchanged, and RewardFlowAction's own constructors rename
        // the states; traced from WithdrawOrSpinAction, performSpin ends up with the same states
        // as the direct spin there.
        if (mode == 0) {
            // Spin
            if (token != null) {
                // Each ad gets a fresh BooleanRef shared by the FlagSetter and the
                // RewardFlowAction, which reads its element afterwards to decide whether to spin.
                val rewarded = Ref.BooleanRef()
                // scope and session are cast to CoroutineScope and RewardSession here, which the
                // spin constructor guarantees; building the spin callback from quiz-typed states
                // would fail at these casts.
                AdManager.showRewarded(
                    "spin_wheel",
                    activity,
                    FlagSetter(rewarded, 0),
                    RewardFlowAction(
                        rewarded,
                        token,
                        context,
                        loadingFlag,
                        spinFlag,
                        quizFlag,
                        balanceState,
                        scope as CoroutineScope,
                        session as RewardSession,
                        spinCount,
                        soundPool,
                        rewardState,
                        winState as MutableIntState,
                        pointsState
                    )
                )
            } else {
                (loadingFlag as MutableState<Boolean>).value = false
                // loadingFlag must be cleared here because no RewardFlowAction will run to clear
                // it.
                Toast.makeText(context, "Secure connection failed.", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Quiz
            if (token != null) {
                val rewarded = Ref.BooleanRef()
                // The quiz branch uses RewardFlowAction's quiz constructor, whose mode 1 clears
                // loadingFlag and claims the reward only when rewarded.element is true.
                AdManager.showRewarded(
                    "math_quiz",
                    activity,
                    FlagSetter(rewarded, 5),
                    RewardFlowAction(
                        rewarded,
                        token,
                        context,
                        loadingFlag,
                        spinFlag,
                        quizFlag,
                        spinCount,
                        soundPool,
                        balanceState,
                        rewardState,
                        pointsState,
                        scope as MutableState<*>,
                        session as MutableState<*>,
                        winState
                    )
                )
            } else {
                (loadingFlag as MutableState<Boolean>).value = false
                // Failure is handled the same way as in the spin branch, but the message comes
                // from a string resource instead of a literal.
                Utils.showToast(context, 2131755759, context, 0)
            }
        }
    }
}
