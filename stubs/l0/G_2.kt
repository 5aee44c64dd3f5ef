// R8 name of Compose graphics' Path interface (served).
package l0

typealias G_2 = androidx.compose.ui.graphics.Path
