/*
 * Sends a mining upgrade request when upgradeLevel is non-zero. It plays a sound, sets the
 * upgrading flag and posts an empty JSON body to the upgrade endpoint. It passes its state
 * holders, including upgradeLevel and isUpgrading, to BoostResponseHandler2, which receives the
 * reply.
 */
package app.mining

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import com.welvavia.cashrank.network.ApiClient
import org.json.JSONObject

class MiningUpgradeAction(
    private val soundResId: Int,
    private val context: Context,
    private val upgradeLevel: MutableIntState,
    private val soundPool: SoundPool,
    private val isUpgrading: MutableState<Boolean>,
    private val upgradeCost: Int,
    private val isDone: MutableState<Boolean>,
    private val hasFailed: MutableState<String>,
    private val floatStateN: MutableFloatState,
    private val upgradeProgress: ParcelableSnapshotMutableLongState,
    private val floatStateP: MutableFloatState,
    private val floatStateQ: MutableFloatState,
    private val intStateR: MutableIntState,
    private val showResult: MutableState<Boolean>,
    private val lastUpgradeTime: ParcelableSnapshotMutableLongState,
    private val intStateU: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        MiningUi.NONE
        val level = upgradeLevel.intValue
        // A level of 0 makes the tap a silent no-op. Any other value, including a negative one,
        // sends the request.
        when {
            level != 0 -> {

                MiningUi.playSound(soundResId, context, soundPool)
                // isUpgrading is raised before the post, and the same holder is passed to
                // BoostResponseHandler2.
                MiningUi.assignFlag(isUpgrading, true)

                // The request body carries no fields. The level and the cost stay local and reach
                // only BoostResponseHandler2.
                val requestPayload = JSONObject()

                ApiClient.authenticatedPost(
                    context,
                    "/api/mining/upgrade",
                    requestPayload,
                    BoostResponseHandler2(
                        upgradeCost,
                        context,
                        isUpgrading,
                        soundPool,
                        isDone,
                        hasFailed,
                        floatStateN,
                        upgradeProgress,
                        floatStateP,
                        floatStateQ,
                        upgradeLevel,
                        intStateR,
                        showResult,
                        lastUpgradeTime,
                        intStateU,
                    )
                )
            }
            else -> { /* no-op */ }
        }
    }
}
