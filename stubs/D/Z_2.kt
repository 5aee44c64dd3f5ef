// R8 name of foundation-layout's PaddingValues (served).
package D

typealias Z_2 = androidx.compose.foundation.layout.PaddingValues
