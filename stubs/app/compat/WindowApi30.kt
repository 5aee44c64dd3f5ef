// Stand-in for androidx.core's API 30 WindowCompat helper under a renamed name (platform call).
package app.compat

import android.view.Window

object WindowApi30 {
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
