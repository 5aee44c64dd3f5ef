/*
 * Reports a view of the current popup by sending its id and the string view to
 * ApiClient.trackPopup.
 */
package app.spin

import android.content.Context

import com.welvavia.cashrank.model.PopupData
import com.welvavia.cashrank.network.ApiClient

import T.Y_2

class PopupViewTracker(
    private val context: Context,
    private val popupState: Y_2<PopupData?>
) {
    suspend fun trackView() {
        val apiClient = ApiClient
        val appContext = context
        val popupValue = popupState.value
        // A null popup throws NullPointerException before any request is made.
        if (popupValue == null) {
            throw NullPointerException()
        }
        val popupId = popupValue.id
        apiClient.trackPopup(appContext, popupId, "view")
    }
}
