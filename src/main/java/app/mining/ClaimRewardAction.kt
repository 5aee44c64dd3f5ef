/*
 * Decides, from the shared claimState flag and the time since startTime, whether to report a
 * missing ad or to submit the claim. Without a reward it clears isClaiming in every case: at once,
 * or after a two-second delay while a fresh ad loads if the attempt ended within one second. With
 * a reward it marks the screen busy and posts the token to the claim endpoint.
 * ClaimResponseHandler then clears that busy flag and updates the coin state.
 */
package app.mining

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.auth.Utils
import app.ads2.AdManager
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ClaimRewardAction(
    private val startTime: Long,
    private val claimState: Ref.BooleanRef,
    private val token: String,
    private val context: Context,
    private val scope: CoroutineScope,
    private val isClaiming: MutableState<Boolean>,
    private val isBusy: MutableState<Boolean>,
    private val soundResId: Int,
    private val soundPool: SoundPool,
    private val generatedCoins: MutableFloatState,
    private val progressB: MutableFloatState,
    private val isFull: MutableState<Boolean>,
    private val maintenance: MutableState<Boolean>,
    private val maintenanceMessage: MutableState<String>,
    private val lastUpdate: ParcelableSnapshotMutableLongState,
    private val capacity: MutableFloatState,
    private val rate: MutableFloatState,
    private val nextUpgradeCost: MutableIntState,
    private val nextCapacity: MutableIntState,
    private val boostSecondsLeft: ParcelableSnapshotMutableLongState,
    private val maxBoostHours: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Wall-clock milliseconds since startTime. For example, startTime 10000 and a current time
        // of 10600 give 600, which takes the ad-not-available branch below.
        val elapsed = System.currentTimeMillis() - startTime

        when {
            // claimState is a Ref.BooleanRef, so it is read when this action is invoked and
            // reflects whatever the code sharing it set before this call.
            !claimState.element -> {
                when {
                    // Closed within a second: the ad was not available, so reload it
                    elapsed < 1000L -> {
                        Utils.showToast(context, R.string.ad_not_available, context, 0)
                        AdManager.loadRewarded(context, "mining_boost")
                        // The two-second delay keeps isClaiming true while the rewarded ad
                        // reloads, and MiningClaimAction refuses to start a claim while that flag
                        // is set.
                        scope.launch {
                            delay(2000L)
                            MiningUi.NONE
                            isClaiming.value = false
                        }
                    }
                    else -> { MiningUi.NONE
                        isClaiming.value = false

                        Utils.showToast(context, R.string.ad_not_ready, context, 0)
                    }
                }
            }
            else -> {
                MiningUi.NONE
                isClaiming.value = false

                // isBusy is set before the request and passed to ClaimResponseHandler as its
                // loading flag, which clears it when the reply comes back.
                MiningUi.assignFlag(isBusy, true)

                // The token held by this action is the only field in the claim body.
                val jsonPayload = JSONObject().put("token", token)

                ApiClient.authenticatedPost(
                    context,
                    "/api/mining/claim",
                    jsonPayload,
                    ClaimResponseHandler(
                        soundResId,
                        context,
                        isBusy,
                        soundPool,
                        generatedCoins,
                        progressB,
                        isFull,
                        maintenance,
                        maintenanceMessage,
                        lastUpdate,
                        capacity,
                        rate,
                        nextUpgradeCost,
                        nextCapacity,
                        boostSecondsLeft,
                        maxBoostHours,
                    ),
                )
            }
        }
    }
}
