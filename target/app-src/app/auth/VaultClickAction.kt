package app.auth

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.timer.playSound
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Two click handlers, chosen by constructor. activity holds an Activity in kind 1 but a
 * MutableState in kind 0. scope holds a CoroutineScope or a MutableState. maxBoostHoursState holds
 * a MutableLongState or a Handler.
 */
@Suppress("UNCHECKED_CAST")
class VaultClickAction : () -> Unit {
    // 0 submits an empty code, any other value starts the vault reward claim.
    private val kind: Int
    private val activity: Any?
    private val context: Context
    private val rank: MutableState<Any?>
    private val coinBalance: MutableState<Any?>
    private val coinBalanceForReset: MutableState<Any?>
    private val scope: Any?
    private val boostSecondsState: MutableState<Any?>
    private val generatedCoinsState: MutableState<Any?>
    private val lastUpdateState: MutableState<Any?>
    private val capacityState: MutableState<Any?>
    private val maxBoostHoursState: Any?
    private val rateState: MutableState<Any?>

    constructor(
        boostSecondsState: MutableIntState,
        rank: MutableState<*>,
        coinBalance: MutableState<*>,
        coinBalanceForReset: MutableState<*>,
        generatedCoinsState: MutableState<*>,
        lastUpdateState: MutableState<*>,
        capacityState: MutableState<*>,
        rateState: MutableState<*>,
        activity: Activity?,
        context: Context,
        maxBoostHoursState: MutableLongState,
        scope: CoroutineScope
    ) {
        kind = 1
        this.activity = activity
        this.context = context
        this.rank = rank as MutableState<Any?>
        this.coinBalance = coinBalance as MutableState<Any?>
        this.coinBalanceForReset = coinBalanceForReset as MutableState<Any?>
        this.scope = scope
        this.boostSecondsState = boostSecondsState as MutableState<Any?>
        this.generatedCoinsState = generatedCoinsState as MutableState<Any?>
        this.lastUpdateState = lastUpdateState as MutableState<Any?>
        this.capacityState = capacityState as MutableState<Any?>
        this.maxBoostHoursState = maxBoostHoursState
        this.rateState = rateState as MutableState<Any?>
    }

    override operator fun invoke() {
        when (kind) {
            0 -> {
                submitCode(
                    context,
                    rank,
                    coinBalance,
                    coinBalanceForReset,
                    generatedCoinsState,
                    lastUpdateState,
                    capacityState,
                    rateState,
                    maxBoostHoursState as Handler,
                    activity as MutableState<*>,
                    scope as MutableState<*>,
                    boostSecondsState,
                    ""
                )
            }

            else -> {
                // Runs only when rank is true and both coinBalance and coinBalanceForReset are
                // false. Any other combination ignores the tap.
                if (rank.value as Boolean) {
                    if (!(coinBalance.value as Boolean)) {
                        if (!(coinBalanceForReset.value as Boolean)) {
                            // With no Activity the tap does nothing: no sound plays and the flag
                            // is not set.
                            val act = activity as Activity?
                            if (act != null) {
                                playSound(context, R.raw.sound_button_click)
                                // Set before the token request, so repeat taps are ignored until a
                                // callback clears it.
                                coinBalance.value = true
                                ApiClient.createRewardToken(
                                    context,
                                    "quest_vault",
                                    VaultLoadCallback(
                                        boostSecondsState as MutableIntState,
                                        coinBalance,
                                        rank,
                                        coinBalanceForReset,
                                        generatedCoinsState,
                                        lastUpdateState,
                                        capacityState,
                                        rateState,
                                        act,
                                        context,
                                        maxBoostHoursState as MutableLongState,
                                        scope as CoroutineScope
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 0 constructor. The Handler is kept in maxBoostHoursState, and the two MutableStates in
     * activity and scope.
     */
    constructor(
        context: Context,
        rank: MutableState<*>,
        coinBalance: MutableState<*>,
        coinBalanceForReset: MutableState<*>,
        generatedCoinsState: MutableState<*>,
        lastUpdateState: MutableState<*>,
        capacityState: MutableState<*>,
        rateState: MutableState<*>,
        handler: Handler,
        activity: MutableState<*>,
        scope: MutableState<*>,
        boostSecondsState: MutableState<*>
    ) {
        kind = 0
        this.context = context
        this.rank = rank as MutableState<Any?>
        this.coinBalance = coinBalance as MutableState<Any?>
        this.coinBalanceForReset = coinBalanceForReset as MutableState<Any?>
        this.generatedCoinsState = generatedCoinsState as MutableState<Any?>
        this.lastUpdateState = lastUpdateState as MutableState<Any?>
        this.capacityState = capacityState as MutableState<Any?>
        this.rateState = rateState as MutableState<Any?>
        maxBoostHoursState = handler
        this.activity = activity
        this.scope = scope
        this.boostSecondsState = boostSecondsState as MutableState<Any?>
    }
}
