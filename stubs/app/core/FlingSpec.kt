// Renamed Compose foundation FlingBehavior (served).
package app.core

typealias FlingSpec = androidx.compose.foundation.gestures.FlingBehavior
