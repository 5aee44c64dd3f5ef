package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.VaultScreenLambda
import com.welvavia.cashrank.model.Notification
import com.welvavia.cashrank.network.ApiClient

/**
 * Loads the notification list into notifications: isLoading is set for the request, and the reply
 * is applied by VaultScreenLambda kind 1 (the list, or an empty one, and both flags cleared).
 */
internal fun loadNotifications(
    context: Context,
    isLoading: MutableState<Boolean>,
    notifications: MutableState<List<Notification>>,
    isRefreshing: MutableState<Boolean>
) {
    isLoading.value = true
    ApiClient.fetchNotifications(context, VaultScreenLambda(notifications, isRefreshing, isLoading, 1))
}
