/*
 * Handles the server reply to a boost request. It always clears the loading flag first, then
 * counts the reply as a success only when it parses as a JSON object whose success field is true.
 * On success it plays the boost sound, shows a toast and refreshes the mining status into the
 * passed state holders. Any other reply, including null, shows the failure toast.
 */
package app.mining

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.auth.Utils
import com.welvavia.cashrank.R
import org.json.JSONException
import org.json.JSONObject

internal class BoostResponseHandler2(
    private val boostId: Int,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val maintenance: MutableState<Boolean>,
    private val maintenanceMessage: MutableState<String>,
    private val generatedCoins: MutableFloatState,
    private val lastUpdate: MutableLongState,
    private val capacity: MutableFloatState,
    private val rate: MutableFloatState,
    private val nextUpgradeCost: MutableIntState,
    private val nextCapacity: MutableIntState,
    private val isFull: MutableState<Boolean>,
    private val boostSecondsLeft: MutableLongState,
    private val maxBoostHours: MutableIntState
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        // The flag is cleared before parsing, so the spinner stops on every outcome, including a
        // malformed body.
        BoostUi.assignFlag(loadingState, false)
        // A missing "success" key reads as false. A body that is not a JSON object also reads
        // as false and reaches the failure toast.
        if (response != null && (try { JSONObject(response).optBoolean("success") } catch (e: JSONException) { false })) {
            BoostUi.playSound(boostId, context, soundPool)
            Utils.showToast(context, R.string.mining_boost_success, context, 0)
            // This handler keeps no status of its own; the refresh writes into the state holders
            // passed through it.
            BoostUi.fetchMiningStatus(
                context, maintenance, maintenanceMessage, generatedCoins,
                lastUpdate, capacity, rate, nextUpgradeCost,
                nextCapacity, isFull, boostSecondsLeft, maxBoostHours
            )
        } else {
            Utils.showToast(context, R.string.mining_boost_failed, context, 0)
        }
    }
}
