// R8 name of the Kotlin stdlib's ranges helpers (served): o = coerceIn for Float.
package a

object b_2 {
    @JvmStatic
    fun o(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
