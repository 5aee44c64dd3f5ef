/*
 * Maps the current connection to an Int code and logs its name before returning it.
 */
package ads.core

import android.content.Context
import app.logging.Logger2
import app.network.NetworkUtils
import app.ui.screens.HashUtil

class NetworkTypeProvider(val context: Context) {

    fun getNetworkType(): Int {
        // No network gives 2. Otherwise an active connected network of type 1 gives 3, one of type
        // 0 gives 4, and anything else, including no active info, gives 1.
        val networkType = if (!NetworkUtils.isNetworkAvailable(context)) {
            2
        } else {
            val networkInfo = NetworkUtils.activeNetworkInfo(context)
            if (networkInfo != null && networkInfo.isConnected && networkInfo.type == 1) {
                3
            } else {
                val networkInfo2 = NetworkUtils.activeNetworkInfo(context)
                if (networkInfo2 != null && networkInfo2.isConnected && networkInfo2.type == 0) 4 else 1
            }
        }
        Logger2.d(LogTags.TAG, "NETWORK TYPE: ${HashUtil.networkTypeName(networkType)}")
        return networkType
    }
}
