// Stand-in for an R8-merged helper; here logs an exception with a message under a tag.
package app.util

import android.util.Log

object LazyListBuilders {
    fun logException(exception: Exception, message: String, tag: String) {
        Log.e(tag, message + exception)
    }
}
