// R8 name of Compose unit's Density (served).
package U0

typealias b_2 = androidx.compose.ui.unit.Density
