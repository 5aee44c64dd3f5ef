// R8 name of Compose UI's PathNode.Close (served): c is the object.
package p0

object j_2 {
    @JvmField val c = androidx.compose.ui.graphics.vector.PathNode.Close
}
