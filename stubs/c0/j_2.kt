// R8 name of the Compose runtime's SaveableStateRegistry (served).
package c0

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
