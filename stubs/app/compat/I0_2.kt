// R8 name of AndroidX core's WindowInsetsControllerCompat API 30 helper: e(controller) turns light
// status bars off (setSystemBarsAppearance(0, APPEARANCE_LIGHT_STATUS_BARS)).
package app.compat

import android.view.WindowInsetsController

object I0_2 {
    @JvmStatic
    fun e(controller: WindowInsetsController) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    }
}
