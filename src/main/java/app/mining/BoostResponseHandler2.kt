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

/**
 * Handles the body of the boost request. Loading ends whatever the result.
 */
internal class BoostResponseHandler2(
    private val boostId: Int,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val soundPool: SoundPool,
    private val errorState: MutableState<Boolean>,
    private val progressState: MutableState<String>,
    private val tokenState: MutableFloatState,
    private val startTime: MutableLongState,
    private val messageState: MutableFloatState,
    private val rewardState: MutableFloatState,
    private val resultState: MutableIntState,
    private val callbackState: MutableIntState,
    private val refreshState: MutableState<Boolean>,
    private val elapsedMillis: MutableLongState,
    private val finishState: MutableIntState
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        BoostUi.assignFlag(loadingState, false)
        // A missing "success" key reads as false. A body that is not a JSON object also reads
        // as false and reaches the failure toast.
        if (response != null && (try { JSONObject(response).optBoolean("success") } catch (e: JSONException) { false })) {
            BoostUi.playSound(boostId, context, soundPool)
            Utils.showToast(context, R.string.mining_boost_success, context, 0)
            // Runs only on success, so a failed boost leaves the shown mining status as it was.
            BoostUi.fetchMiningStatus(
                context, errorState, progressState, tokenState,
                startTime, messageState, rewardState, resultState,
                callbackState, refreshState, elapsedMillis, finishState
            )
        } else {
            Utils.showToast(context, R.string.mining_boost_failed, context, 0)
        }
    }
}
