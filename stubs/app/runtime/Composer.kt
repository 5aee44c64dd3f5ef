// Renamed Compose runtime Composer (served).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
