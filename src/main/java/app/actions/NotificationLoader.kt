package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.model.Notification
import com.welvavia.cashrank.network.ApiClient

/**
 * Loads the notification list into notifications. isLoading is set for the request; on any reply
 * the list is stored (an error or empty reply as an empty list) and both flags are cleared.
 */
internal fun loadNotifications(
    context: Context,
    isLoading: MutableState<Boolean>,
    notifications: MutableState<List<Notification>>,
    isRefreshing: MutableState<Boolean>
) {
    isLoading.value = true
    ApiClient.fetchNotifications(context) { list, _ ->
        notifications.value = list ?: emptyList()
        isLoading.value = false
        isRefreshing.value = false
    }
}
