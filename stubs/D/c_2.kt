// R8 name of foundation-layout's Arrangement.HorizontalOrVertical (served).
package D

typealias c_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
