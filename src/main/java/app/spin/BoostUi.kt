package app.spin

import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.ReferralTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/** Referral task claims. */
object BoostUi {
    /**
     * The POST /referral/tasks/claim reply for [taskId]: on success the coin sound ([mode] is its
     * id), the server's message and the task marked claimed in the list [state]; otherwise the
     * server's error as a toast.
     */
    class ClaimCallback : Callback {
        lateinit var handler: Handler
        lateinit var context: Context
        var mode: Int = 0
        lateinit var pool: SoundPool
        lateinit var state: MutableState<*>
        var taskId: Int = 0

        override fun onFailure(call: Call, e: IOException) {
            handler.post { toast(context.getString(R.string.refer_claim_failed)) }
        }

        override fun onResponse(call: Call, response: Response) {
            val obj = try {
                JSONObject(response.body?.string() ?: "{}")
            } catch (e: Exception) {
                JSONObject()
            }
            handler.post {
                if (response.isSuccessful && obj.optBoolean("success")) {
                    ReferralUi.playSoundIfEnabled(mode, context, pool)
                    toast(obj.optString("message", context.getString(R.string.refer_task_claimed)))
                    @Suppress("UNCHECKED_CAST")
                    val tasks = state as MutableState<List<ReferralTask>>
                    tasks.value = tasks.value.map { if (it.id == taskId) it.copy(claimed = true) else it }
                } else {
                    toast(obj.optString("error", obj.optString("message", context.getString(R.string.refer_claim_failed))))
                }
            }
        }

        private fun toast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
