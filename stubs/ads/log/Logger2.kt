// Stand-in for the Chartboost logger: errors to android.util.Log.
package ads.log

import android.util.Log

object Logger2 {
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
