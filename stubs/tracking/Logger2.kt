// Stand-in for the Chartboost SDK's logger (writes to android.util.Log) and the OM SDK activation it tracks.
package tracking

import android.content.Context
import android.util.Log

object Logger2 {
    class Activation {
        var isActivated = false
    }

    @JvmField
    val activation = Activation()

    @JvmStatic
    fun activate(context: Context) {
        activation.isActivated = true
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
