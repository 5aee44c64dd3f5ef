// Stand-in for the Chartboost SDK's logger: writes to android.util.Log.
package tracking

import android.util.Log

object Logger2 {
    @JvmStatic
    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
