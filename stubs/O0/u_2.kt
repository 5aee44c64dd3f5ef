// R8 name of Compose UI's TextInputService (served).
package O0

@Suppress("DEPRECATION")
typealias u_2 = androidx.compose.ui.text.input.TextInputService
