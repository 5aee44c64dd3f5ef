// Renamed Compose foundation PaddingValues (served).
package app.ui2

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
