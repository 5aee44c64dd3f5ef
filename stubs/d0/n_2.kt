// Stand-in for the Compose runtime's snapshot globals under their R8 name: b the global lock, g the apply-observer list.
package d0

object n_2 {
    @JvmField
    val b = Any()

    @JvmField
    var g: List<Any?> = emptyList()
}
