// R8 name of Compose foundation's LazyItemScope (served).
package E

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
