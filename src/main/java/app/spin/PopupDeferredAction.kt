/*
 * Loads the profile when invoked. It wraps the context and the five profile states in
 * R.SettingsScreen, casts that object to a (JSONObject?, String?) callback and hands it to
 * ApiClient.fetchProfile.
 */
package app.spin

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.network.ApiClient
import org.json.JSONObject

class PopupDeferredAction(
    private val context: Context,
    private val name: MutableState<String>,
    private val userId: MutableState<String>,
    private val email: MutableState<String>,
    private val balance: MutableDoubleState,
    private val avatar: MutableState<String>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast is unchecked, so a mismatched callback type would only fail when the callback
        // is called.
        ApiClient.fetchProfile(
            context,
            R.SettingsScreen(
                context,
                userId,
                name,
                email,
                balance,
                avatar,
                1
            ) as (JSONObject?, String?) -> Unit
        )
    }
}
