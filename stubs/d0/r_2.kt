// R8 name of Compose runtime-saveable's SaveableStateHolder (served).
package d0

typealias r_2 = androidx.compose.runtime.saveable.SaveableStateHolder
