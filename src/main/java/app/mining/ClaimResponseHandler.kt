/*
 * Handles the server's reply to a claim request. It clears the loading flag, then treats the claim
 * as successful only when the body is non-null, parses as JSON and has "success" set to true. On
 * success it plays a sound, shows a success toast, resets the local counters and refreshes the
 * mining status. Every other case shows a fixed failure toast.
 */
package app.mining

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.auth.Utils
import com.welvavia.cashrank.R
import org.json.JSONException
import org.json.JSONObject

class ClaimResponseHandler(
    private val soundResId: Int,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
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
) : (String?) -> Unit {
    override fun invoke(p1: String?): Unit {
        // In ClaimRewardAction this holder is the caller's isBusy flag, so the busy state ends
        // when the reply arrives, whatever it contains.
        MiningUi.assignFlag(isLoading, false)

        when {
            // A null body, malformed JSON and a missing or false "success" all lead to the same
            // failure toast. The JSONException is caught inside the condition, so a bad body
            // cannot throw out of the handler from this check.
            p1 != null && (try { JSONObject(p1).optBoolean("success") } catch (e: JSONException) { false }) -> {

                MiningUi.playSound(soundResId, context, soundPool)

                Utils.showToast(
                    context,
                    R.string.claim_success,
                    context,
                    0,
                )
                // generatedCoins and progressB are zeroed and isFull cleared before the status
                // fetch, which is handed generatedCoins and isFull again.
                generatedCoins.floatValue = 0f
                progressB.floatValue = 0f
                isFull.value = false

                MiningUi.fetchMiningStatus(
                    context,
                    maintenance,
                    maintenanceMessage,
                    generatedCoins,
                    lastUpdate,
                    capacity,
                    rate,
                    nextUpgradeCost,
                    nextCapacity,
                    isFull,
                    boostSecondsLeft,
                    maxBoostHours,
                )
            }
            else -> { Toast.makeText(
                context,
                "Claim failed to sync. Try again.",
                Toast.LENGTH_SHORT,
            ).show()
            }
        }
    }
}
