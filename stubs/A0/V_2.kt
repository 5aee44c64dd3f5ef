// R8 name of Compose ui's Modifier interface (served).
package A0

typealias V_2 = androidx.compose.ui.Modifier
