// Stand-in for Compose Android's PopupLayout (an internal Android view, not in the desktop UI):
// the view that hosts a popup window; m() is its dismiss, which has no window to remove here.
package Y0

import android.content.Context
import android.view.View

open class r_2(context: Context) : View(context) {
    open fun m() {}
}
