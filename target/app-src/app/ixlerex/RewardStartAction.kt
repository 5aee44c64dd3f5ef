package app.ixlerex

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.network.ApiClient

class RewardStartAction(
    private val resId: Int,
    private val activity: Activity?,
    private val context: Context,
    private val onFailure: () -> Unit,
    private val claimedState: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val tokenState: MutableState<*>,
    private val soundResId: Int,
) : () -> Unit {
    override fun invoke() {
        // Ignore taps while a claim is already in progress
        if (!claimedState.value) {
            playClickSound(resId, context, soundPool)
            // This is set before the token request starts, so taps during the request are ignored.
            // A null token resets it to false.
            claimedState.value = true
            val activityRef = activity
            if (activityRef != null) {
                ApiClient.createRewardToken(context, "html5_player", RewardClaimLambda(activityRef, context, onFailure, tokenState, soundResId, soundPool, claimedState))
            } else {
                // Without an activity no interstitial can be shown, so the failure callback runs
                // instead.
                onFailure()
            }
        }
    }
}
