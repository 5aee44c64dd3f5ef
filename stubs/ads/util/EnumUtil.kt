// Stand-in for the R8 helper giving an int-coded enum's ordinal (values run 1..n).
package ads.util

object EnumUtil {
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
