/*
 * Runs one of several tap behaviours for a scratch card, chosen by the integer mode fixed at
 * construction. The primary constructor takes every value plus mode, and the two secondary
 * constructors take the same values in other parameter orders and fix mode to 2 or 1, so the
 * constructor a caller picks decides the behaviour. Modes 0, 2 and any unlisted value play the
 * card's sound and pass the shared state holders to Stack.rdScratch. Mode 1 instead requests a
 * reward token from ApiClient and hands the result to ScratchResultHandler. scratchedState and
 * claimedState are read and written both here and by that handler, so together they decide whether
 * a tap does anything.
 */
package app.scratchcard

import T.X_2
import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import com.welvavia.cashrank.network.ApiClient
import app.security.SessionActions as e_2

/**
 * Implements a no-argument function, so an instance can be invoked as a plain () -> Unit. Every
 * field is a val set once from the constructor; only the state holders' value properties change.
 */
class ScratchCardActions(
    val cardId: Int,
    val context: Context, val soundPool: SoundPool,
    val cardType: Int,
    val scratchedState: Y_2<Boolean>, val claimedState: Y_2<Boolean>,
    val activity: Activity?,
    val sessionActions: e_2,
    val balanceState: Y_2<Int>, val rewardState: Y_2<Int>,
    val onClaimA: X_2,
    val onClaimB: X_2, val onClaimC: X_2, val winState: Y_2<Boolean>,
    val mode: Int
) : () -> Unit {

    /**
     * Takes scratchedState and claimedState first and delegates with mode 2, the branch that
     * checks the card is still open before scratching.
     */
    constructor(
        scratchedState: Y_2<Boolean>, claimedState: Y_2<Boolean>,
        cardId: Int, context: Context, soundPool: SoundPool, cardType: Int,
        balanceState: Y_2<Int>, activity: Activity?, sessionActions: e_2, rewardState: Y_2<Int>,
        onClaimA: X_2, onClaimB: X_2, onClaimC: X_2, winState: Y_2<Boolean>
    ) : this(
        cardId, context, soundPool, cardType, scratchedState, claimedState, activity, sessionActions,
        balanceState, rewardState, onClaimA, onClaimB, onClaimC, winState, 2
    )

    /**
     * Starts with activity and delegates with mode 1, the reward-token branch.
     */
    constructor(
        activity: Activity?, cardId: Int, context: Context, soundPool: SoundPool,
        scratchedState: Y_2<Boolean>, claimedState: Y_2<Boolean>, cardType: Int,
        balanceState: Y_2<Int>, sessionActions: e_2, rewardState: Y_2<Int>,
        onClaimA: X_2, onClaimB: X_2, onClaimC: X_2, winState: Y_2<Boolean>
    ) : this(
        cardId, context, soundPool, cardType, scratchedState, claimedState, activity, sessionActions,
        balanceState, rewardState, onClaimA, onClaimB, onClaimC, winState, 1
    )

    // mode selects which of the card's tap actions this instance runs
    override fun invoke() {
        // Only 0, 1 and 2 are named; any other value runs the same steps as 0.
        when (mode) {
            // Mode 0 plays the sound and calls rdScratch without checking scratchedState or
            // claimedState, so every tap reaches rdScratch.
            0 -> {
                Stack.playSound(cardId, context, soundPool)
                // Arguments are positional. Every rdScratch call in this class passes false and
                // null as the last two.
                Stack.rdScratch(
                    cardType,
                    context,
                    scratchedState,
                    soundPool,
                    claimedState,
                    activity,
                    sessionActions,
                    balanceState,
                    rewardState,
                    onClaimA,
                    onClaimB,
                    onClaimC,
                    winState,
                    false,
                    null
                )
            }

            1 -> {
                Stack.playSound(
                    cardId,
                    context,
                    soundPool
                )

                // The sound plays on every tap, but the token is requested only while the card is
                // neither scratched nor claimed. For example, with scratchedState false and
                // claimedState set, only the sound plays.
                if (!scratchedState.value && !Stack.isSet(claimedState)) {

                    // Lock the card before requesting the reward token
                    scratchedState.value = true

                    // ScratchResultHandler needs a non-null Activity, so the request is made only
                    // when one exists.
                    if (activity != null) {
                        // The handler gets activity twice, as activity and as hostActivity. It
                        // clears scratchedState itself if the token comes back null.
                        ApiClient.createRewardToken(
                            context,
                            "scratch_win",
                            ScratchResultHandler(
                                activity,
                                context,
                                scratchedState,
                                cardType,
                                claimedState,
                                soundPool,
                                balanceState,
                                activity,
                                sessionActions,
                                rewardState,
                                onClaimA,
                                onClaimB,
                                onClaimC,
                                winState
                            )
                        )
                    } else {
                        // Without an activity no request is made, so reopen the card here
                        scratchedState.value = false
                    }
                }
            }

            2 -> {
                // Unlike mode 1, this open-card check also wraps the sound, so a tap on a
                // scratched or claimed card is silent.
                if (!scratchedState.value && !Stack.isSet(claimedState)) {

                    Stack.playSound(
                        cardId,
                        context,
                        soundPool
                    )
                    // Here claimedState is the third argument and scratchedState the ninth, with
                    // balanceState and rewardState moved forward. This order differs from the
                    // calls in mode 0 and the else branch.
                    Stack.rdScratch(
                        cardType,
                        context,
                        claimedState,
                        soundPool,
                        balanceState,
                        activity,
                        sessionActions,
                        rewardState,
                        scratchedState,
                        onClaimA,
                        onClaimB,
                        onClaimC,
                        winState,
                        false,
                        null
                    )
                }
            }

            else -> {
                // Same calls and argument order as mode 0.
                Stack.playSound(cardId, context, soundPool)
                Stack.rdScratch(
                    cardType,
                    context,
                    scratchedState,
                    soundPool,
                    claimedState,
                    activity,
                    sessionActions,
                    balanceState,
                    rewardState,
                    onClaimA,
                    onClaimB,
                    onClaimC,
                    winState,
                    false,
                    null
                )
            }
        }
    }
}
