// Stand-in for the Chartboost SDK's reachability helper, read from ConnectivityManager (types 1 unknown .. 8 cellular 5G).
package ads.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    @JvmStatic
    fun getActiveNetworkInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo

    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val info = getActiveNetworkInfo(context)
        if (info == null || !info.isConnected) return 1
        return when (info.type) {
            ConnectivityManager.TYPE_ETHERNET -> 2
            ConnectivityManager.TYPE_WIFI -> 3
            ConnectivityManager.TYPE_MOBILE -> 4
            else -> 1
        }
    }
}
