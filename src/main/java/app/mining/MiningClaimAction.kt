/*
 * Starts a mining claim by requesting a "mining_claim" reward token. It acts only when the
 * activity is present and no claim is finished, in progress or blocked by the busy flag. It plays
 * a sound, marks the claim in progress, and hands its state holders, including isClaiming and
 * isClaimed, to BoostTokenCallback for the token request.
 */
package app.mining

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope

class MiningClaimAction(
    private val activity: Activity?,
    private val soundResId: Int,
    private val context: Context,
    private val isClaimed: MutableState<Boolean>,
    private val isClaiming: MutableState<Boolean>,
    private val isBusy: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val scope: CoroutineScope,
    private val rewardValue: Int,
    private val progressState: MutableFloatState,
    private val progressFraction: MutableFloatState,
    private val isLoading: MutableState<Boolean>,
    private val showToast: MutableState<Boolean>,
    private val hasError: MutableState<String>,
    private val lastClaimTime: ParcelableSnapshotMutableLongState,
    private val floatStateA: MutableFloatState,
    private val floatStateB: MutableFloatState,
    private val claimCount: MutableIntState,
    private val maxClaims: MutableIntState,
    private val elapsedTime: ParcelableSnapshotMutableLongState,
    private val rewardLimit: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // With a null activity the call does nothing.
        activity?.let { act ->
            MiningUi.NONE
            val boolIsClaimed = isClaimed.value
            when {
                // All three flags must be false. If any of them is set, the tap does nothing: no
                // sound and no message.
                !boolIsClaimed && !isClaiming.value && !isBusy.value -> {

                    MiningUi.playSound(soundResId, context, soundPool)
                    // Set before the request, so a second tap while the token call is pending
                    // fails the guard above instead of requesting a second token.
                    isClaiming.value = true

                    ApiClient.createRewardToken(
                        context,
                        "mining_claim",
                        BoostTokenCallback(
                            act,
                            context,
                            scope,
                            isClaiming,
                            isClaimed,
                            rewardValue,
                            soundPool,
                            progressState,
                            progressFraction,
                            isLoading,
                            showToast,
                            hasError,
                            lastClaimTime,
                            floatStateA,
                            floatStateB,
                            claimCount,
                            maxClaims,
                            elapsedTime,
                            rewardLimit,
                        )
                    )
                }
                else -> { /* no-op */ }
            }
        } ?: MiningUi.NONE
    }
}
