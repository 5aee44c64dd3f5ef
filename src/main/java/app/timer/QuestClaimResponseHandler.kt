/*
 * Handles the server reply to the quest claim. It always clears the loading flag and ignores a
 * null body. If the reply parses with success true, it stores the reward, raises the top-bar and
 * activity flags, schedules a delayed sound and requests a fresh quest status. Any other body
 * shows its error text as a short toast.
 */
package app.timer

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import callbacks.QuestStatusCallback
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class QuestClaimResponseHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val amountState: MutableIntState,
    private val topBarState: MutableState<Boolean>,
    private val activityState: MutableState<Boolean>,
    private val statusState: MutableState<String>,
    private val readyState: MutableState<Boolean>,
    private val cooldownState: MutableLongState,
    private val flagState: MutableState<Boolean>
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        // Cleared before anything else, so the loading flag drops even when value is null and
        // nothing further happens.
        loadingState.value = false
        if (value != null) {
            // A body that is not valid JSON reads as an empty object and reaches the error toast.
            val json = try { JSONObject(value) } catch (e: JSONException) { JSONObject() }
            // optBoolean returns false when success is missing, so such replies take the else
            // branch.
            if (json.optBoolean("success")) {
                // optInt returns 0 when reward is missing, so the stored amount becomes 0.
                amountState.intValue = json.optInt("reward")
                topBarState.value = true
                activityState.value = true
                scope.launch { DelayedToast(context) }
                // The status request gets the same state objects and arguments that
                // QuestStatusPoller passes, so both refresh the same UI state.
                ApiClient.authenticatedGet(
                    context,
                    "/api/quest/status",
                    QuestStatusCallback(loadingState, statusState, readyState, cooldownState, flagState, 2)
                )
            } else {
                // If "error" is missing, optString gives an empty string, so the toast shows no
                // text.
                Toast.makeText(context, json.optString("error"), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
