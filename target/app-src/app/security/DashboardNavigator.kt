package app.security

import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.MainActivity

class DashboardNavigator(
    private val activity: MainActivity,
    private val screen: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind sets the dashboard screen before notifying the activity.
        when (kind) {
            0 -> {
                screen.value = "dashboard"
                activity.onDashboardOpened()
            }
            else -> {
                screen.value = "dashboard"
                activity.onDashboardOpened()
            }
        }
    }
}
