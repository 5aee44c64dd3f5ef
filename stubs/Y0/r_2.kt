// Stand-in for Compose Android's PopupLayout (an internal Android view, not in the desktop UI):
// the view that hosts a popup window; m() is its dismiss, which has no window to remove here; h(popup)
// its parent layout coordinates and getPopupContentSize_bOM6tXw() its measured content size, both
// unknown (null) until the popup is laid out.
package Y0

import android.content.Context
import android.view.View

open class r_2(context: Context) : View(context) {
    open fun m() {}

    @JvmField var parentLayoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates? = null
    var popupContentSize: androidx.compose.ui.unit.IntSize? = null

    fun getPopupContentSize_bOM6tXw(): androidx.compose.ui.unit.IntSize? = popupContentSize

    companion object {
        @JvmStatic
        fun h(popup: r_2): androidx.compose.ui.layout.LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
