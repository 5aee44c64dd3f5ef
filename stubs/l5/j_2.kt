// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat under its R8 name: the view whose
// window's keyboard it controls.
package l5

import android.view.View

class j_2(@JvmField val a: View)
