// R8 name of Kotlin's EmptyList (served): b = emptyList().
package R8

object y_2 {
    @JvmField val b: List<Nothing> = emptyList()
}
