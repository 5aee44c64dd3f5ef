// Stand-in for ExoPlayer's Util.SDK_INT under a renamed name.
package media.util

import android.os.Build

object DeviceUtil {
    @JvmField
    val apiLevel: Int = Build.VERSION.SDK_INT
}
