// R8 name of Compose UI's Modifier interface (served).
package f0

typealias n_2 = androidx.compose.ui.Modifier
