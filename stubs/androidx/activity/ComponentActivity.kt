// Stand-in for AndroidX's ComponentActivity (not served for the JVM): an android.app.Activity with
// a back dispatcher, and the ImageComposeScene that setContent composes into (see
// androidx.activity.compose.setContent), so a host can render it and send it input.
package androidx.activity

import android.app.Activity
import androidx.compose.ui.ImageComposeScene

open class ComponentActivity : Activity() {
    @Suppress("DEPRECATION")
    val onBackPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    /** The scene that setContent composes into; null until setContent is called. */
    var composeScene: ImageComposeScene? = null
        internal set

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        composeScene?.close()
        composeScene = null
    }
}
