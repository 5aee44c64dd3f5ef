/*
 * Starts a mining boost when the activity is present and the busy, boosted and maxed flags are all
 * false. Every call plays a click sound first. It then checks whether one more hour of boost fits
 * within the hours allowed by boostLevel. If it does not, showLimitMessage is raised. Otherwise it
 * marks the boost active and requests a "mining_boost" reward token, passing its state holders on
 * to RewardTokenCallback.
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

class MiningBoostAction(
    private val soundResId: Int,
    private val activity: Activity?,
    private val context: Context,
    private val soundPool: SoundPool,
    private val isBusy: MutableState<Boolean>,
    private val isBoosted: MutableState<Boolean>,
    private val isMaxed: MutableState<Boolean>,
    private val lastBoostTime: ParcelableSnapshotMutableLongState,
    private val boostLevel: MutableIntState,
    private val showLimitMessage: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val maxBoosts: Int,
    private val isLoadingState: MutableState<Boolean>,
    private val isSuccess: MutableState<String>,
    private val flagT: MutableState<Boolean>,
    private val flagU: MutableState<Boolean>,
    private val flagV: MutableState<String>,
    private val floatStateW: MutableFloatState,
    private val boostTimer: ParcelableSnapshotMutableLongState,
    private val floatStateY: MutableFloatState,
    private val floatStateZ: MutableFloatState,
    private val intStateA: MutableIntState,
    private val intStateB: MutableIntState,
    private val messageState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        MiningUi.playSound(soundResId, context, soundPool)
        // A null activity skips the whole boost, though the sound above has already played.
        activity?.let { act ->
            if (!isBusy.value && !isBoosted.value && !isMaxed.value) {
                // Both constants are one hour in seconds, so lastBoostTime is compared in seconds
                // and boostLevel acts as a count of hours.
                val cooldown = 3600L
                val now = lastBoostTime.longValue + 3600L
                // One more hour of boost must stay within the hours the level allows
                when {
                    // For example, lastBoostTime 7200 and boostLevel 3 give 10800 against a limit
                    // of 10800, which is not greater, so the boost goes ahead. With boostLevel 2
                    // the limit is 7200 and the limit message shows instead.
                    now > cooldown * boostLevel.intValue -> { showLimitMessage.value = true }
                    else -> { isBoosted.value = true
                        ApiClient.createRewardToken(
                            context,
                            "mining_boost",
                            RewardTokenCallback(
                                activity = act,
                                context = context,
                                scope = scope,
                                loadingState = isBoosted,
                                errorState = isBusy,
                                boostId = maxBoosts,
                                soundPool = soundPool,
                                boostState = isLoadingState,
                                dialogState = isSuccess,
                                progressState = flagT,
                                balanceState = flagU,
                                countState = flagV,
                                tokenState = floatStateW,
                                startTime = boostTimer,
                                messageState = floatStateY,
                                rewardState = floatStateZ,
                                resultState = intStateA,
                                callbackState = intStateB,
                                refreshState = messageState,
                                elapsedMillis = lastBoostTime,
                                finishState = boostLevel
                            )
                        )
                    }
                }
            }
        }
    }
}
