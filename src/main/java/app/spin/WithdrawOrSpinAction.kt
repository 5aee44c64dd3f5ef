/*
 * Handles two button actions, chosen by which public constructor built the instance. The spin
 * action checks the remaining spin count and finds the hosting Activity. It then either requests a
 * reward token so that a rewarded ad comes before the spin, or spins at once through
 * SpinScreen.performSpin. The withdraw action checks the amount, method and account text before
 * handing a request to ApiClient with a WithdrawResultHandler. Fields are stored untyped and cast
 * back in invoke, so in withdraw mode scope holds the balance and session holds an int state.
 */
package app.spin

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.WithdrawMethod
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import session.RewardSession
import app.auth.Utils
import app.withdraw.WithdrawResultHandler

/** Unified withdraw / spin action callback, dispatched by [mode]. */
@Suppress("UNCHECKED_CAST")
class WithdrawOrSpinAction private constructor(
    private val mode: Int,
    private val context: Context,
    private val amountText: MutableState<*>,
    private val methodState: MutableState<*>,
    private val accountText: MutableState<*>,
    private val processingFlag: MutableState<*>,
    private val spinCount: Int,
    private val soundPool: SoundPool?,
    private val countState: MutableIntState,
    private val rateState: MutableState<*>,
    private val scope: Any?,
    private val resultFlag: MutableState<*>,
    private val session: Any?,
) : () -> Unit {

    /** Spin action. */
    constructor(
        context: Context,
        countState: MutableIntState,
        amountText: MutableState<*>,
        methodState: MutableState<*>,
        accountText: MutableState<*>,
        processingFlag: MutableState<*>,
        resultFlag: MutableState<*>,
        scope: CoroutineScope,
        session: RewardSession,
        spinCount: Int,
        soundPool: SoundPool?,
        rateState: MutableState<*>,
    ) : this(
        0, context, amountText, methodState, accountText, processingFlag, spinCount, soundPool,
        countState, rateState, scope, resultFlag, session
    )

    /** Withdraw action. */
    constructor(
        context: Context,
        amountText: MutableState<*>,
        methodState: MutableState<*>,
        rateState: MutableDoubleState,
        balanceState: MutableDoubleState,
        accountText: MutableState<*>,
        processingFlag: MutableState<*>,
        spinCount: Int,
        soundPool: SoundPool?,
        countState: MutableIntState,
        session: MutableIntState,
        resultFlag: MutableState<*>,
    ) : this(
        1, context, amountText, methodState, accountText, processingFlag, spinCount, soundPool,
        countState, rateState, balanceState, resultFlag, session
    )

    override fun invoke() {
        if (mode == 0) {
            // When no spins are left (a zero or negative count), the action only shows a toast.
            val remaining = countState.intValue
            val ctx = context
            if (remaining > 0) {
                // Walks the ContextWrapper chain until an Activity is found. For a wrapper around
                // an Activity the second pass finds it, and a context that is not a wrapper leaves
                // host null.
                var host: Activity? = null
                var walker: Any? = ctx
                while (walker is ContextWrapper) {
                    if (walker is Activity) {
                        host = walker
                        break
                    }
                    walker = walker.getBaseContext()
                }
                val rewardSession = session as RewardSession
                // amountText's value is read as a Boolean here. When it is false and an Activity
                // exists, methodState is set true and serves as TokenCallback's loading flag,
                // which is cleared on token failure or when RewardFlowAction mode 0 runs.
                if (host != null && !(amountText.value as Boolean)) {
                    (methodState as MutableState<Boolean>).value = true
                    // Traced through the spin constructors of TokenCallback and RewardFlowAction,
                    // performSpin later receives the same states as the direct call below, plus
                    // the token when the ad was earned.
                    ApiClient.createRewardToken(
                        ctx,
                        "spin_wheel",
                        TokenCallback(
                            host, ctx, methodState, accountText, processingFlag, resultFlag,
                            scope as CoroutineScope, rewardSession, spinCount, soundPool, rateState, countState, amountText
                        )
                    )
                    return
                } else {
                    // Without a host Activity, or when amountText's value is true, the spin runs
                    // at once with a null token.
                    SpinScreen.performSpin(
                        ctx,
                        accountText,
                        processingFlag,
                        resultFlag,
                        scope as CoroutineScope,
                        rewardSession,
                        spinCount,
                        soundPool,
                        rateState,
                        countState,
                        amountText,
                        null
                    )
                    return
                }
            } else Utils.showToast(ctx, 2131755184, ctx, 0)
        } else {
            // In withdraw mode, a non-numeric amount becomes null and is rejected with a toast, as
            // are zero and negative values; with no method selected the action does nothing.
            val amountStr = amountText.value as String
            val amount = amountStr.toDoubleOrNull()
            val method = methodState.value as WithdrawMethod?
            if (method != null) {
                val ctx = context
                if (amount != null && !(amount <= 0.0)) {
                    // Checks stop at the first failure: first the minimum amount, then amount
                    // times rate against the balance held in scope, then blank account text. For
                    // example, 20 at rate 1.5 costs 30, which is refused with a balance of 25.
                    if (amount < method.minAmount) {
                        // The minimum is appended to a string resource so the message shows it.
                        Toast.makeText(
                            ctx,
                            ctx.getString(2131755591) + method.minAmount,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (amount * (rateState as MutableDoubleState).doubleValue > (scope as MutableDoubleState).doubleValue) Utils.showToast(
                        ctx,
                        2131755493,
                        ctx,
                        0
                    )
                    else {
                        val accountVal = accountText
                        if ((accountVal.value as String).isBlank()) Utils.showToast(
                            ctx,
                            2131755254,
                            ctx,
                            0
                        )
                        else {
                            (processingFlag as MutableState<Boolean>).value = true
                            // processingFlag is raised before the request and passed to
                            // WithdrawResultHandler along with the entry states; soundPool must be
                            // non-null on this path because it is force-unwrapped.
                            ApiClient.requestWithdraw(
                                ctx,
                                method.name,
                                amount,
                                accountVal.value as String,
                                WithdrawResultHandler(
                                    spinCount,
                                    ctx,
                                    processingFlag,
                                    soundPool!!,
                                    amountText as MutableState<String>,
                                    accountVal as MutableState<String>,
                                    countState,
                                    methodState as MutableState<Any?>,
                                    session as MutableIntState,
                                    scope,
                                    resultFlag as MutableState<ArrayList<Any>>
                                )
                            )
                        }
                    }
                } else Utils.showToast(ctx, 2131755255, ctx, 0)
            } else return
        }
    }
}
