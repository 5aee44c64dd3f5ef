// R8 name of Compose UI's FocusManager (served).
package j0

typealias d_2 = androidx.compose.ui.focus.FocusManager
