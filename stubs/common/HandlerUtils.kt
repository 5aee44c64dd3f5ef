// Stand-in for the Chartboost SDK's handler factory: an async handler on the given looper.
package common

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    @JvmStatic
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
