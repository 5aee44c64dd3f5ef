// Stand-in for the Chartboost SDK's logger: writes to android.util.Log.
package ads.core

import android.util.Log

object Logger2 {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
