// R8 name of Compose UI's PasswordVisualTransformation (served).
package O0

typealias o_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
