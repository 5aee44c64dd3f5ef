// Stand-in for Play services' GoogleApiAvailability under its R8 name: d the instance, c(context, minVersion) the availability code (0 = available; the stand-in reports services available).
package p4

import android.content.Context

class c_2 {
    fun c(context: Context, minVersion: Int): Int = 0

    companion object {
        @JvmField
        val d = c_2()
    }
}
