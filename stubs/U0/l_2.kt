// R8 name of Compose unit's LayoutDirection (served).
package U0

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
