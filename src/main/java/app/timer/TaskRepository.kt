package app.timer

import android.app.Activity
import android.content.Context
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * The timer screen's tasks: the pending ones with their progress (GET /api/tasks/pending), and their
 * verification once the wait has run out (POST /api/tasks/verify). Each reply also gives the
 * seconds left until verification opens again, kept here for [getRemainingSeconds].
 */
object TaskRepository {
    private var verifyAtMillis = 0L

    suspend fun loadPendingTasks(context: Context): List<QuestTask> =
        fetch(ApiClient.get(context, "/api/tasks/pending"))

    fun getRemainingSeconds(context: Context): Long =
        ((verifyAtMillis - System.currentTimeMillis()).coerceAtLeast(0L) + 999L) / 1000L

    suspend fun verifyTasks(activity: Activity?, context: Context): List<QuestTask> =
        fetch(ApiClient.post(context, "/api/tasks/verify", "{}"))

    /** An unanswered or failed request gives no tasks and leaves the wait as it was. */
    private suspend fun fetch(request: Request): List<QuestTask> = withContext(Dispatchers.IO) {
        try {
            ApiClient.client().newCall(request).execute().use { response ->
                val json = JSONObject(response.body?.string() ?: return@use emptyList())
                if (json.has("seconds_left")) verifyAtMillis = System.currentTimeMillis() + json.optLong("seconds_left") * 1000L
                val tasks = json.optJSONArray("tasks") ?: return@use emptyList()
                List(tasks.length()) { i ->
                    val task = tasks.getJSONObject(i)
                    QuestTask(task.optString("type"), task.optInt("current"), task.optInt("required"), task.optBoolean("is_complete"))
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}

/** One confetti piece: colour, radius in px, start position as fractions of the canvas, fall speed. */
class ConfettiParticle(
    val color: androidx.compose.ui.graphics.Color = listOf(GREEN, GOLD, RED, androidx.compose.ui.graphics.Color.White).random(),
    val size: Float = (4..10).random().toFloat(),
    val x: Float = kotlin.random.Random.nextFloat(),
    val y: Float = -kotlin.random.Random.nextFloat() * 0.3f,
    val speed: Float = 0.8f + kotlin.random.Random.nextFloat() * 0.6f
)
