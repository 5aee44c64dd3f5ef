// R8 name of Compose UI's Alignment.Vertical (served).
package f0

typealias e_2 = androidx.compose.ui.Alignment.Vertical
