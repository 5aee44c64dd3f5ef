// Stand-in for Compose Android's PopupLayout (an internal Android view, not in the desktop UI):
// the view that hosts a popup window; m() is its dismiss, which has no window to remove here.
// A holds its last position on screen, m the view it is anchored to (the compose view, this view
// until set), k() re-reads the position, l() takes new parent coordinates and the content size;
// h(popup) gives its parent coordinates and getPopupContentSize_bOM6tXw() its content size, both
// null until the popup is laid out.
package Y0

import android.content.Context
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

open class r_2(context: Context) : View(context) {
    open fun m() {}

    val A = IntArray(2)
    var m: View = this
    var parentCoordinates: LayoutCoordinates? = null
    var popupContentSize: IntSize? = null

    open fun k() {
        m.getLocationOnScreen(A)
    }

    fun l(coordinates: LayoutCoordinates) {
        parentCoordinates = coordinates
        k()
    }

    fun setPopupContentSize_fhxjrPA(size: IntSize) {
        popupContentSize = size
    }

    fun getPopupContentSize_bOM6tXw(): IntSize? = popupContentSize

    companion object {
        @JvmStatic
        fun h(popup: r_2): LayoutCoordinates? = popup.parentCoordinates
    }
}
