package app.auth

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The quiz question reply (GET /api/quiz/question): the question text and its answer, which the
 * submit compares as an Int, then the loading flag clears. A failed request leaves no answer.
 */
@Suppress("UNCHECKED_CAST")
class QuestionGridHandler(
    private val question: MutableState<*>,
    private val answer: MutableState<*>,
    private val loading: MutableState<*>,
    private val kind: Int,
) : (JSONObject?) -> Unit {
    override fun invoke(json: JSONObject?) {
        if (json != null && json.has("question")) {
            (question as MutableState<Any?>).value = json.optString("question")
            (answer as MutableState<Any?>).value = json.optInt("answer")
        } else {
            (question as MutableState<Any?>).value = json?.optString("error", "...") ?: "..."
            (answer as MutableState<Any?>).value = null
        }
        (loading as MutableState<Any?>).value = false
    }
}
