// R8 name of a Kotlin stdlib collections facade (served): b0 = listOf(vararg).
package R8

object r_2 {
    @JvmStatic
    fun <T> b0(elements: Array<T>): List<T> = elements.toList()
}
