/*
 * Runs one solo round when a number is tapped. If no tickets remain or the balance is below the
 * cost, it shows a toast and changes no state. Otherwise it resets the shared round state, starts
 * the number-spin coroutine and posts the chosen number and level to the server. The response goes
 * to SpinResultCallback, which receives the same state holders, job holder, sound and vibration
 * handles.
 */
package app.game

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.SoundPool
import android.os.Vibrator
import android.widget.Toast
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The class is the click lambda itself, so one instance captures everything for a single number.
 * tickets is a plain Int copied at construction, while balance is a state holder read at tap time.
 */
internal class SoloPlayAction(
    private val selectedNumber: Int,
    private val tickets: Int,
    private val context: Context,
    private val cost: Int,
    private val scope: CoroutineScope,
    private val balance: MutableDoubleState,
    private val selectedNumberState: MutableState<Int?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<Int?>,
    private val messageState: MutableState<Int?>,
    private val sessionId: Int,
    private val preferences: SharedPreferences,
    private val soundPool: SoundPool?,
    private val vibrator: Vibrator?,
    private val jobState: MutableState<Job?>,
    private val levelState: MutableState<String>,
    private val profile: JSONObject,
    private val userId: Int,
    private val stake: Int,
    private val rank: Int,
    private val activity: Activity,
    private val navigation: MutableIntState,
    private val resultsState: MutableState<JSONObject?>,
    private val onError: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Both guards run before any state changes, so a rejected tap leaves the previous round's
        // display untouched.
        if (tickets <= 0) { Toast.makeText(context, context.getString(R.string.error_insufficient_tickets), Toast.LENGTH_SHORT).show(); return }
        // For example, balance 9.5 with cost 10 fails here, and balance 10.0 with cost 10 passes.
        if (balance.doubleValue < cost) { Toast.makeText(context, context.getString(R.string.error_insufficient_balance), Toast.LENGTH_SHORT).show(); return }
        // The old error, result and message are cleared before the request is sent, so nothing
        // from the previous round stays on screen while loading.
        selectedNumberState.value = selectedNumber
        loadingState.value = true
        errorState.value = null
        resultState.value = null
        messageState.value = null
        // حلقه انیمیشن چرخیدن اعداد
        jobState.value = scope.launch {
            // The job is stored in jobState, which is also handed to SpinResultCallback, so code
            // holding that state can reach the running spin.
            numberSpinJob(sessionId, messageState, preferences, soundPool, vibrator)
        }
        // The level is read from levelState at tap time, not when this action was built.
        val body = JSONObject()
            .put("selected_number", selectedNumber)
            .put("level", levelState.value)
        ApiClient.authenticatedPost(context, "/api/solo/play", body, SpinResultCallback(scope, profile, userId, context, stake, rank, activity, jobState, loadingState, messageState, resultState, balance, navigation, resultsState, errorState, preferences, soundPool, vibrator, onError, selectedNumberState))
    }
}
