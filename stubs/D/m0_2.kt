// R8 name of Compose foundation-layout's WindowInsets (served).
package D

typealias m0_2 = androidx.compose.foundation.layout.WindowInsets
