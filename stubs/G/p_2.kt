// R8 name of Compose foundation's LazyLayoutItemProvider (served).
package G

typealias p_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
