// Stand-in for Compose Android's AndroidComposeView (Android-only, not in the desktop UI) under its
// renamed name: a View that remembers the last hover event and can send it again.
package app.ui

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

open class BoostUi(context: Context) : View(context) {
    var previousMotionEvent: MotionEvent? = null
    var lastEventTime: Long = 0L

    /** Sends the last recorded hover event through the view again. */
    val resendMotionEventRunnable = Runnable {
        previousMotionEvent?.let { event ->
            val copy = MotionEvent.obtain(event)
            copy.setLocation(event.x, event.y)
            dispatchGenericMotionEvent(copy)
            copy.recycle()
        }
    }

    companion object {
        /** Posts a refresh of the view after its touch mode changed. */
        fun postTouchModeChange(view: BoostUi): Any? {
            view.lastEventTime = SystemClock.uptimeMillis()
            view.post { view.invalidate() }
            return Unit
        }
    }
}
