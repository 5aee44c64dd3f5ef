/*
 * Runs the last step of the spin and quiz reward flows, with the mode fixed by whichever secondary
 * constructor built the instance. The quiz button (mode 2) either claims at once or marks the
 * button busy and fetches a token into a TokenCallback, which passes a mode 1 instance to the
 * rewarded ad. The spin flow enters as mode 0, also from TokenCallback. The private constructor
 * stores untyped slots and invoke casts them back, so each constructor's argument order decides
 * what every field holds.
 */
package app.spin

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import app.game.equation.claimReward
import session.RewardSession
import app.auth.Utils

/** Unified reward-flow callback, dispatched by [mode]. */
@Suppress("UNCHECKED_CAST")
class RewardFlowAction private constructor(
    private val mode: Int,
    private val state: Any?,
    private val input: Any?,
    private val context: Context,
    private val loadingFlag: MutableState<*>,
    private val claimed: MutableState<*>,
    private val balance: MutableState<*>,
    private val spinCount: Int,
    private val soundPool: SoundPool?,
    private val pendingFlag: MutableState<*>,
    private val wonFlag: MutableState<*>,
    private val resultFlag: MutableState<*>,
    private val scope: Any?,
    private val session: Any?,
    private val winState: MutableState<*>,
) : () -> Unit {

    /** Quiz reward button: fetches a reward token when ads are on, else claims directly. */
    constructor(
        activity: Activity?,
        context: Context,
        loadingFlag: MutableState<*>,
        claimed: MutableState<*>,
        balance: MutableState<*>,
        pendingFlag: MutableState<*>,
        spinCount: Int,
        soundPool: SoundPool?,
        wonFlag: MutableState<*>,
        resultFlag: MutableState<*>,
        input: MutableState<*>,
        scope: MutableState<*>,
        session: MutableState<*>,
        winState: MutableState<*>,
    ) : this(
        2, activity, input, context, loadingFlag, claimed, balance, spinCount, soundPool,
        pendingFlag, wonFlag, resultFlag, scope, session, winState
    )

    /** Quiz rewarded ad finished. */
    constructor(
        rewarded: Ref.BooleanRef,
        token: String,
        context: Context,
        loadingFlag: MutableState<*>,
        claimed: MutableState<*>,
        balance: MutableState<*>,
        spinCount: Int,
        soundPool: SoundPool?,
        pendingFlag: MutableState<*>,
        wonFlag: MutableState<*>,
        resultFlag: MutableState<*>,
        scope: MutableState<*>,
        session: MutableState<*>,
        winState: MutableState<*>,
    ) : this(
        1, rewarded, token, context, loadingFlag, claimed, balance, spinCount, soundPool,
        pendingFlag, wonFlag, resultFlag, scope, session, winState
    )

    /** Spin rewarded ad finished. */
    constructor(
        rewarded: Ref.BooleanRef,
        token: String,
        context: Context,
        loadingFlag: MutableState<*>,
        claimed: MutableState<*>,
        balance: MutableState<*>,
        pendingFlag: MutableState<*>,
        scope: CoroutineScope,
        session: RewardSession,
        spinCount: Int,
        soundPool: SoundPool?,
        wonFlag: MutableState<*>,
        winState: MutableIntState,
        resultFlag: MutableState<*>,
    ) : this(
        0, rewarded, token, context, loadingFlag, claimed, balance, spinCount, soundPool,
        pendingFlag, wonFlag, resultFlag, scope, session, winState
    )

    override fun invoke() {
        when (mode) {
            // When the spin ad is done, loadingFlag is cleared whether or not the reward was
            // earned; performSpin runs with the token only if rewarded.element is true, and
            // otherwise a toast is shown.
            0 -> {
                (loadingFlag as MutableState<Boolean>).value = false
                // This BooleanRef is the same one TokenCallback handed to FlagSetter before the
                // ad, so its element holds whatever was written through that shared reference.
                val rewarded = state as Ref.BooleanRef
                if (rewarded.element) SpinScreen.performSpin(
                    context,
                    claimed,
                    balance,
                    pendingFlag,
                    scope as CoroutineScope,
                    session as RewardSession,
                    spinCount,
                    soundPool,
                    wonFlag,
                    winState as MutableIntState,
                    resultFlag,
                    input as String
                )
                else Utils.showToast(context, 2131755055, context, 0)
            }

            // When the quiz ad is done, the fields arrive shifted by one slot from the mode 2
            // call, so loadingFlag here is mode 2's claimed flag and clearing it re-enables the
            // button. claimReward then gets the same states as the direct claim below, but with
            // true and the token.
            1 -> {
                (loadingFlag as MutableState<Boolean>).value = false
                // The amount is read from claimed, which in this mode holds mode 2's balance
                // state.
                if ((state as Ref.BooleanRef).element) claimReward(
                    context,
                    balance,
                    spinCount,
                    soundPool,
                    pendingFlag,
                    wonFlag,
                    resultFlag,
                    scope as MutableState<*>,
                    session as MutableState<*>,
                    winState,
                    true,
                    (claimed.value as Number).toDouble(),
                    input as String
                )
                else Utils.showToast(context, 2131755843, context, 0)
            }

            else -> {
                val ctx = context
                // In mode 2 the state slot holds the Activity, and loadingFlag's value chooses
                // between the ad route and a direct claim; a null Activity forces the direct
                // claim.
                val activity = state as Activity?
                if (activity != null && loadingFlag.value as Boolean) {
                    // claimed works as a busy guard, so a second press while a token request is
                    // pending returns without sending another request.
                    if (claimed.value as Boolean) return
                    (claimed as MutableState<Boolean>).value = true
                    // TokenCallback's quiz constructor takes claimed as its loading flag, so the
                    // flag is cleared on token failure or when mode 1 runs.
                    ApiClient.createRewardToken(
                        ctx, "math_quiz", TokenCallback(
                            activity, ctx, claimed, balance, pendingFlag,
                            spinCount, soundPool, wonFlag, resultFlag,
                            input as MutableState<*>, scope as MutableState<*>, session as MutableState<*>, winState
                        )
                    )
                } else {
                    // The direct claim passes false and a null token, with the amount taken from
                    // balance.
                    claimReward(
                        ctx, pendingFlag, spinCount, soundPool, wonFlag, resultFlag,
                        input as MutableState<*>, scope as MutableState<*>, session as MutableState<*>, winState,
                        false, (balance.value as Number).toDouble(), null
                    )
                }
            }
        }
    }
}
