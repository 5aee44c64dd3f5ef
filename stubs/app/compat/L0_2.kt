// R8-merged library class: a(width in dp, packed colour) is Compose foundation's BorderStroke factory
// (served); an instance is AndroidX core's WindowInsetsControllerCompat implementation for a window
// (a_3 = 0 the system-UI-flag form, 1 the API 30 WindowInsetsController form in c): n(flag) clears
// a system-UI flag, k() turns light navigation bars off.
package app.compat

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

open class L0_2(@JvmField val b: Window?, keyboardController: l5.j_2, @JvmField val a_3: Int) {
    @JvmField val c: Any? = if (a_3 == 1 && Build.VERSION.SDK_INT >= 30) b?.insetsController else null

    /** Clears [flag] from the decor view's system UI visibility. */
    fun n(flag: Int) {
        val decorView = b?.decorView ?: return
        decorView.systemUiVisibility = decorView.systemUiVisibility and flag.inv()
    }

    /** setAppearanceLightNavigationBars(false) */
    fun k() {
        if (a_3 == 1) {
            n(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            (c as WindowInsetsController?)?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else if (Build.VERSION.SDK_INT >= 26) {
            n(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }

    companion object {
        @JvmStatic
        fun a(width: Number, color: Long): BorderStroke = BorderStroke(width.toFloat().dp, Color(color.toULong()))
    }
}
