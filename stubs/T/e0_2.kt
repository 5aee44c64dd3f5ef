// R8 name of the Compose runtime's CompositionLocalMap (served).
package T

typealias e0_2 = androidx.compose.runtime.CompositionLocalMap
