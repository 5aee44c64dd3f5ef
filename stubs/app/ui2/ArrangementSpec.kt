// Renamed Compose foundation Arrangement.Vertical (served).
package app.ui2

typealias ArrangementSpec = androidx.compose.foundation.layout.Arrangement.Vertical
