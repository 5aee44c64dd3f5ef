// R8 name of the Compose runtime's ProvidedValue (served).
package T

typealias h0_2 = androidx.compose.runtime.ProvidedValue<*>
