// Stand-in for the Chartboost SDK's connectivity helper, read from ConnectivityManager.
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    @JvmStatic
    fun activeNetworkInfo(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = activeNetworkInfo(context)?.isConnected == true
}
