// Stand-in for AndroidX ActivityResultRegistry (Android-only) under a renamed name: request codes, callbacks,
// pending results; a result is handed to its callback, or kept until one registers.
package app.activity

import android.content.Intent
import android.os.Bundle
import app.activity.result.RegisteredCallback
import app.activity.result.ResultCallback
import java.io.Serializable

open class ActivityRegistry {
    val requestCodeToKey = HashMap<Int, String>()
    val keyToCallback = HashMap<String, RegisteredCallback>()
    val launchedKeys = ArrayList<String>()
    val pendingResults = Bundle()
    val parsedPendingResults = HashMap<String, Serializable?>()

    open fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = requestCodeToKey[requestCode] ?: return false
        val callback = keyToCallback[key]?.callback as ResultCallback?
        if (callback != null && launchedKeys.remove(key)) {
            callback.onResult(data)
        } else {
            parsedPendingResults.remove(key)
            pendingResults.putParcelable(key, data)
        }
        return true
    }
}
