// R8 name of material3's TextFieldColors (served).
package R

typealias v2_2 = androidx.compose.material3.TextFieldColors
