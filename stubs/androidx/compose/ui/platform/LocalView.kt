// Stand-in for Android Compose's LocalView (Android-only): the View hosting the composition. Here
// that is the window decor view of the activity that LocalContext provides (a plain View for any
// other context), so haptic feedback calls reach a real View.
package androidx.compose.ui.platform

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object LocalView {
    val current: View
        @Composable get() {
            val context = LocalContext.current
            return remember(context) { (context as? Activity)?.window?.decorView ?: View(context) }
        }
}
