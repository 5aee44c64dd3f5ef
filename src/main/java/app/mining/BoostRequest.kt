/*
 * Runs as the completion step after a rewarded ad for the mining boost, and picks one of three
 * outcomes from a shared flag and the time since the ad session began. When the flag is set, it
 * posts the session token to the boost endpoint and hands the reply, with the screen's state
 * holders, to BoostResponseHandler. Otherwise it either retries loading the ad or reports that no
 * ad loaded. On every path loadingState ends false.
 */
package app.mining

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ads2.AdManager
import app.auth.Utils
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Most state holders are held here only to be forwarded; this class writes only loadingState and
 * passes errorState to BoostUi.assignFlag.
 */
internal class BoostRequest(
    private val startedAtMillis: Long,
    private val successFlag: Ref.BooleanRef,
    private val token: String,
    private val context: Context,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val boostId: Int,
    private val soundPool: SoundPool,
    private val progressState: MutableState<Boolean>,
    private val dialogState: MutableState<String>,
    private val boostState: MutableState<Boolean>,
    private val balanceState: MutableState<Boolean>,
    private val countState: MutableState<String>,
    private val tokenState: MutableFloatState,
    private val startTime: MutableLongState,
    private val messageState: MutableFloatState,
    private val rewardState: MutableFloatState,
    private val resultState: MutableIntState,
    private val callbackState: MutableIntState,
    private val refreshState: MutableState<Boolean>,
    private val elapsedMillis: MutableLongState,
    private val finishState: MutableIntState
) : () -> Unit {

    override fun invoke() {
        // Measured from the timestamp taken just before the ad was requested. For example, a start
        // at 10,000 and a call at 10,400 give 400, which falls in the retry branch, while a call
        // at 11,500 gives 1,500 and reaches the last branch.
        val elapsed = System.currentTimeMillis() - startedAtMillis
        // The flag is checked first, so a set flag posts the boost however little time has passed.
        if (successFlag.element) {
            loadingState.value = false
            BoostUi.assignFlag(errorState, true)
            ApiClient.authenticatedPost(
                context, "/api/mining/boost",
                JSONObject().put("token", token),
                BoostResponseHandler(
                    boostId, context, errorState, soundPool,
                    progressState, dialogState, boostState,
                    balanceState, countState,
                    tokenState, startTime, messageState, rewardState,
                    resultState, callbackState, refreshState,
                    elapsedMillis, finishState
                )
            )
        } else if (elapsed < 1_000L) {
            Utils.showToast(context, R.string.ads_not_ready, context, 0)
            AdManager.loadRewarded(context, "mining_boost")
            // Loading stays true for two more seconds after the toast, and then this coroutine in
            // the given scope clears it.
            scope.launch {
                delay(2_000)
                loadingState.value = false
            }
        } else {
            loadingState.value = false
            Utils.showToast(context, R.string.ads_not_loaded, context, 0)
        }
    }
}
