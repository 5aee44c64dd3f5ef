// Stand-in for the R8 helper giving an int-coded enum's ordinal (values run 1..n).
package app.enums

object EnumUtils {
    @JvmStatic
    fun ordinalOf(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
