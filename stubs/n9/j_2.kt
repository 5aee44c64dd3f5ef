// R8 name of the Kotlin stdlib's StringsKt (served by kotlin-stdlib): M = isBlank, k0 = trim.
package n9

object j_2 {
    @JvmStatic
    fun M(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun k0(text: CharSequence): CharSequence = text.trim()
}
