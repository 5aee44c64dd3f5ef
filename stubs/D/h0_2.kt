// R8 name of foundation-layout's RowScope (served).
package D

typealias h0_2 = androidx.compose.foundation.layout.RowScope
