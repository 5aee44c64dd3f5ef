// R8 name of a Kotlin stdlib collections facade (served): P0 = toIntArray.
package R8

object q_2 {
    @JvmStatic
    fun P0(list: Collection<Int>): IntArray = list.toIntArray()
}
