// R8 name of Compose UI's PathNode.RelativeLineTo(dx, dy) (served).
package p0

typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
