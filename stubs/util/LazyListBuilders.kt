// Stand-in for the Chartboost SDK's helper that logs a caught exception with a prefix.
package util

import android.util.Log

object LazyListBuilders {
    @JvmStatic
    fun logException(e: Exception, prefix: String, tag: String) {
        Log.e(tag, prefix + e)
    }
}
