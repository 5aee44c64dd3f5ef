// Renamed Compose UI Modifier (served).
package app.ui

typealias UiModifier = androidx.compose.ui.Modifier
