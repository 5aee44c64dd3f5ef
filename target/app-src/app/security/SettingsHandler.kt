package app.security

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welvavia.cashrank.MainActivity
import com.welvavia.cashrank.model.AppSettings

class SettingsHandler(
    private val context: Context,
    private val dataState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val screen: MutableState<Any?>,
    private val kind: Int
) : (AppSettings) -> Unit {
    override fun invoke(settings: AppSettings) {
        // Both kinds apply the settings first, then switch the screen: kind 0 to dashboard, any
        // other kind to login.
        when (kind) {
            0 -> {
                MainActivity.applySettings(context, dataState, statusState, settings)
                screen.value = "dashboard"
            }
            else -> {
                MainActivity.applySettings(context, dataState, statusState, settings)
                screen.value = "login"
            }
        }
    }
}
