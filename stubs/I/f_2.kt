// R8 name of Compose foundation's BringIntoViewRequester (served).
package I

typealias f_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
