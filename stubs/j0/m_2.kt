// R8 name of Compose UI's FocusState (served); l() is its isFocused.
package j0

import androidx.compose.ui.focus.FocusState

typealias m_2 = FocusState

fun FocusState.l(): Boolean = isFocused
