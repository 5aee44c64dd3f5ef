// R8 name of Compose UI's DialogProperties (served by the desktop UI artifact).
package Y0

typealias o_2 = androidx.compose.ui.window.DialogProperties
