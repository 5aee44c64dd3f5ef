package ui

import android.content.SharedPreferences

/** A language button of the settings card: stores the chosen language (0 English, 1 Arabic, 2 Russian). */
class LanguageClick(private val prefs: SharedPreferences, private val index: Int) : () -> Unit {
    override fun invoke() {
        prefs.edit().putString("language", listOf("en", "ar", "ru")[index]).apply()
    }
}
