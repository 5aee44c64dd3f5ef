package app.tasks

import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import app.spin.ReferralUi
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.ReferralTask
import org.json.JSONObject
import T.Y_2

/**
 * The POST /referral/tasks/claim reply [text] on the main thread: on success the coin sound
 * ([soundId]), the server's message and task [taskId] marked claimed in the list [tasksState];
 * otherwise the server's error as a toast.
 */
class ResponseTask(
    private val text: String?,
    private val soundId: Int,
    private val context: Context?,
    private val soundPool: SoundPool?,
    private val tasksState: Y_2<*>?,
    private val taskId: Int,
) : Runnable {
    override fun run() {
        val context = context!!
        val obj = try {
            JSONObject(text ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        if (obj.optBoolean("success")) {
            ReferralUi.playSoundIfEnabled(soundId, context, soundPool!!)
            toast(context, obj.optString("message", context.getString(R.string.refer_task_claimed)))
            @Suppress("UNCHECKED_CAST")
            val tasks = tasksState as Y_2<List<ReferralTask>>
            tasks.value = tasks.value.map { if (it.id == taskId) it.copy(claimed = true) else it }
        } else {
            toast(context, obj.optString("error", obj.optString("message", context.getString(R.string.refer_claim_failed))))
        }
    }

    private fun toast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
