package ui

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * A switch of the settings card: shows the new value and stores it under the setting's key (0 sound,
 * 1 vibration, 2 dark theme, 3 notifications), the keys the app reads.
 */
class SettingToggle(private val prefs: SharedPreferences, private val state: MutableState<*>, private val index: Int) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (state as MutableState<Any?>).value = checked
        val key = listOf("sound_enabled", "vibration_enabled", "dark_theme", "notifications_enabled")[index]
        prefs.edit().putBoolean(key, checked).apply()
    }
}
