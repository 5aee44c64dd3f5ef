package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the settings card's language buttons (the EN/AR/RU slots of app.spin.ButtonSlots). */
object SettingsLabels {
    val firstLanguageLabel: @Composable RowScope.() -> Unit = { Text("EN") }
    val secondLanguageLabel: @Composable RowScope.() -> Unit = { Text("AR") }
    val thirdLanguageLabel: @Composable RowScope.() -> Unit = { Text("RU") }
}
