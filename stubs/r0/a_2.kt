// R8 name of Compose UI's HapticFeedback (served), as LocalHapticFeedback provides it.
package r0

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
