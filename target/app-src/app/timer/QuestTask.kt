package app.timer

/**
 * isComplete is stored as given, not derived from current and required. Equality compares all four
 * fields.
 */
data class QuestTask(
    val type: String,
    val current: Int,
    val required: Int,
    val isComplete: Boolean
)
