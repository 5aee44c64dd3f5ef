// R8 name of Compose foundation's LazyItemScope (served).
package F

typealias l_2 = androidx.compose.foundation.lazy.LazyItemScope
