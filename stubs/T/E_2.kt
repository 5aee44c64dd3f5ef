// R8 name of the Compose runtime's DisposableEffectScope (served).
package T

typealias E_2 = androidx.compose.runtime.DisposableEffectScope
