// R8 name of the Compose runtime's State (served), read-only, any value type.
package T

typealias P0_2 = androidx.compose.runtime.State<Any?>
