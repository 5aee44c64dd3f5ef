// Stand-in for the R8 helpers of the ad SDK's data classes: hashCode steps and names of int-coded enums.
package app.ui.screens

object HashUtil {
    @JvmStatic
    fun addHash(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hash(value: Any?): Int = value?.hashCode() ?: 0

    @JvmStatic
    fun advertisingIdStateName(state: Int): String = when (state) {
        1 -> "TRACKING_ENABLED"
        2 -> "TRACKING_LIMITED"
        3 -> "TRACKING_UNKNOWN"
        else -> "null"
    }

    @JvmStatic
    fun networkTypeName(type: Int): String = when (type) {
        1 -> "UNKNOWN"
        2 -> "NONE"
        3 -> "WIFI"
        4 -> "CELLULAR"
        else -> "null"
    }
}
