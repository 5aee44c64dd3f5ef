// R8 name of the Compose runtime's Recomposer.State (served).
package T

typealias j0_2 = androidx.compose.runtime.Recomposer.State
