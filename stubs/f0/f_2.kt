// R8 name of Compose UI's Alignment (served).
package f0

typealias f_2 = androidx.compose.ui.Alignment
