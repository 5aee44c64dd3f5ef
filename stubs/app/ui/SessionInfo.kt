// Stand-in for the Chartboost SDK's session body of a request.
package app.ui

data class SessionInfo(
    val sessionId: String?,
    val sessionDurationMs: Long,
    val sessionCount: Int,
    val impressionCount: Int,
    val clickCount: Int,
    val completionCount: Int
)
