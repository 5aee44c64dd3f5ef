// R8 name of Compose UI's ContentScale (served).
package y0

typealias J = androidx.compose.ui.layout.ContentScale
