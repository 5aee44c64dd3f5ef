// Renamed Compose UI Alignment.Horizontal (served).
package app.ui

typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
