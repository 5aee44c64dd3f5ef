// R8 name of Compose UI's ImeOptions (served).
package O0

typealias l_2 = androidx.compose.ui.text.input.ImeOptions
