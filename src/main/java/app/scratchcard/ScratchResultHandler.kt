/*
 * Handles the reward-token result of a scratch-card tap. A non-null token starts an ad through
 * AdManager.showAd, with one BooleanRef shared by the ad callback and a ClaimRewardAction that
 * receives the token and all card state. A null token clears scratchedState and shows the
 * toast_ad_load_fail toast.
 */
package app.scratchcard

import T.X_2
import T.Y_2
import app.ads2.AdManager
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import app.spin.o0_2
import com.welvavia.cashrank.R
import app.game.equation.InterstitialLoadedAction as ClaimRewardAction
import app.auth.Utils as Toasts
import app.security.SessionActions as e_2

class ScratchResultHandler (
    val activity: Activity,
    val context : Context,
    val scratchedState: Y_2<Boolean>,
    val cardType: Int,
    val claimedState: Y_2<Boolean>,
    val soundPool: SoundPool,
    val balanceState: Y_2<Int>,
    val hostActivity : Activity,
    val sessionActions: e_2,
    val rewardState: Y_2<Int>,
    val onClaimResultA: X_2,
    val onClaimResultB: X_2,
    val onClaimResultC: X_2,
    val winState: Y_2<Boolean>
) : (String?) -> Unit {

    // Receives the reward token; null means it could not be created
    override fun invoke(result: String?) {
        if (result != null) {
            // The same BooleanRef instance, which starts false, goes to both o0_2 and
            // ClaimRewardAction.
            val amount = kotlin.jvm.internal.Ref.BooleanRef()
            val adCallback = o0_2(amount, 6)
            val claimAction = ClaimRewardAction(
                amount, result, context, scratchedState, cardType, claimedState, soundPool, balanceState,
                hostActivity, sessionActions, rewardState, onClaimResultA, onClaimResultB, onClaimResultC, winState
            )
            AdManager.showAd("scratch_card", activity, adCallback, claimAction)

        } else {
            // Clearing scratchedState undoes the lock set before the token request, so the next
            // mode 1 tap can request again.
            scratchedState.value = false
            Toasts.showToast(context, R.string.toast_ad_load_fail, context, 0)
        }
    }
}
