/*
 * Holds shared Android resources, each built lazily on first access: private shared preferences, a
 * single-thread executor, a main-looper Handler, a single-thread scheduled executor, the
 * application context and the package manager.
 */
package ads.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class PlayerResources(
    val context: Context,
) {
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)
    }

    private val backgroundExecutor by lazy {
        Executors.newSingleThreadExecutor()
    }

    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val scheduledExecutor by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    private val applicationContext by lazy {
        context.applicationContext
    }

    private val packageManager by lazy {
        context.packageManager
    }
}
