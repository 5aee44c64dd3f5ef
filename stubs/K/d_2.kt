// R8 name of foundation's RoundedCornerShape (served).
package K

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
