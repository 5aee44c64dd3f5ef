// R8 name of Compose UI's PathNode.MoveTo(x, y) (served).
package p0

typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
