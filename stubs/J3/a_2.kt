// R8-merged class J3.a_2. Chartboost part (stand-in): V = start the SDK with an app id and signature, reporting on the main looper; no network.
package J3

import android.content.Context
import android.os.Handler
import android.os.Looper

object a_2 {
    @JvmStatic
    fun V(context: Context, appId: String, appSignature: String, onStarted: () -> Unit) {
        Handler(Looper.getMainLooper()).post { onStarted() }
    }
}
