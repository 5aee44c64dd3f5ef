// Stand-in for the Chartboost SDK's pre-draw observer of an impression view.
package ads.core

import android.view.ViewTreeObserver
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

class PreDrawObserver(
    val viewTreeObserverRef: WeakReference<ViewTreeObserver>,
    val preDrawListener: ViewTreeObserver.OnPreDrawListener,
    var target: Any?
) {
    var job: Job? = null
}
