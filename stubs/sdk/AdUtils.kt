// Stand-in for the Chartboost SDK's thread check.
package sdk

import android.os.Looper

object AdUtils {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
