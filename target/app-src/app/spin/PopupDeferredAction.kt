package app.spin

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.network.ApiClient

/**
 * Holds the profile state so the fetch can run later, when invoked.
 */
class PopupDeferredAction(
    private val context: Context,
    private val name: MutableState<String>,
    private val userId: MutableState<String>,
    private val email: MutableState<String>,
    private val balance: MutableDoubleState,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    /**
     * Each call builds a new SettingsScreen over the same state holders and passes it to
     * fetchProfile.
     */
    override fun invoke() {
        ApiClient.fetchProfile(
            context,
            SettingsScreen(
                context,
                name,
                userId,
                email,
                balance,
                loading
            )
        )
    }
}
