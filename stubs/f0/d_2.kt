// R8 name of Compose UI's Alignment.Horizontal (served).
package f0

typealias d_2 = androidx.compose.ui.Alignment.Horizontal
