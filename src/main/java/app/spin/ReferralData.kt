package app.spin

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.ReferSettings
import com.welvavia.cashrank.model.ReferralTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Starts the referral screen's three loads (LoadProfileDataCoroutine): the profile's code and
 * invites, the refer settings (ends [loading]) and the task list (ends [tasksLoading]).
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadReferralData(
    context: Context, handler: Handler, loading: MutableState<Boolean>, code: MutableState<String>, invites: MutableState<Int>,
    settings: MutableState<ReferSettings?>, tasksLoading: MutableState<Boolean>, tasks: MutableState<List<ReferralTask>>,
) {
    coroutineScope(LoadProfileDataCoroutine(context, handler, loading, code, invites, settings, tasksLoading, tasks, null)
        as suspend CoroutineScope.() -> Any?)
}
