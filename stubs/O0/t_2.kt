// R8 name of Compose UI's TextFieldValue (served).
package O0

typealias t_2 = androidx.compose.ui.text.input.TextFieldValue
