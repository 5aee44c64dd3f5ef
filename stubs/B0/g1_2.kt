// R8 name of Compose UI's ViewConfiguration (served).
package B0

typealias g1_2 = androidx.compose.ui.platform.ViewConfiguration
