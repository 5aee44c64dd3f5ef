// Stand-in for the Chartboost SDK's debug logger: writes to android.util.Log.
package app.logging

import android.util.Log

object Logger2 {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
