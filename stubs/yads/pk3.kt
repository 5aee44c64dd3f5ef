// Stand-in for an R8-named Yandex Mobile Ads view helper: b(view, visible) shows or hides the view.
package yads

import android.view.View
import android.view.ViewGroup

object pk3 {
    @JvmStatic
    fun b(view: ViewGroup?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
