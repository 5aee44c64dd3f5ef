// R8 name of AndroidX core's WindowInsetsControllerCompat implementation for API 26-29: the
// system-UI-flag form of L0_2.
package app.compat

import android.view.Window

class M0_2(window: Window?, keyboardController: l5.j_2, mode: Int) : L0_2(window, keyboardController, mode)
