// R8 name of Compose UI's ImageVector (served).
package p0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
