/*
 * Handles an OkHttp reply carrying a referral-task list. The body is read and parsed on the
 * network thread, and only the results are posted to the handler, where the list is replaced on
 * success and the loading flag is cleared.
 */
package app.requests

import android.os.Handler
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.ReferralTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import java.io.IOException

/**
 * A task-list reply. Kind 18 is GET /referral/tasks: [{id, required_invites, reward, claimed}] into
 * [listState] as ReferralTask rows, on [handler]'s thread; loading ends whatever the outcome.
 */
class TaskCallback(
    private val handler: Handler,
    private val loadingState: MutableState<Boolean>,
    private val listState: MutableState<List<ReferralTask>>,
    private val kind: Int,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A network failure leaves the current list as it is and only stops the loading indicator.
        handler.post { loadingState.value = false }
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        val tasks = try {
            // A non-2xx status, a null body or malformed JSON all give null, which keeps the old
            // list.
            if (response.isSuccessful && body != null) parse(JSONArray(body)) else null
        } catch (e: Exception) {
            null
        }
        handler.post {
            if (tasks != null) listState.value = tasks
            loadingState.value = false
        }
    }

    private fun parse(array: JSONArray): List<ReferralTask> = (0 until array.length()).map { i ->
        val o = array.getJSONObject(i)
        // Each object needs an integer "id" or the whole reply is dropped; "required_invites"
        // falls back to "requiredInvites", then 0, so {"id":2,"requiredInvites":5} becomes
        // ReferralTask(2, 5, 0.0, false).
        ReferralTask(
            o.getInt("id"),
            o.optInt("required_invites", o.optInt("requiredInvites")),
            o.optDouble("reward", 0.0),
            o.optBoolean("claimed", false),
        )
    }
}
