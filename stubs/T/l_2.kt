// R8 name of the Compose runtime's Composer (served by the desktop runtime).
package T

typealias l_2 = androidx.compose.runtime.Composer
