package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * The reply of POST /games/html5/start: a session id starts the play ([session] and [playing]);
 * -1 (refused, e.g. the daily limit, or no connection) shows a toast and runs [onFailure].
 * [kind] is the selector of the merged class this was built under (4: the start reply).
 */
class IxleRexStartCallback(
    private val context: Context,
    private val onFailure: () -> Any?,
    private val session: MutableState<Int?>,
    private val playing: MutableState<Boolean>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(sessionId: Int) {
        if (sessionId >= 0) {
            session.value = sessionId
            playing.value = true
        } else {
            Toast.makeText(context, context.getString(2131755834), Toast.LENGTH_SHORT).show()
            onFailure()
        }
    }
}
