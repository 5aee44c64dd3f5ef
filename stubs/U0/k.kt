// R8 name of Compose unit's IntSize (served).
package U0

typealias k = androidx.compose.ui.unit.IntSize
