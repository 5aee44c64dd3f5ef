package app.ui

import android.os.SystemClock
import kotlin.jvm.internal.Lambda

class TouchRepostLambda(
    private val view: BoostUi,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 resends the last hover event. Any other kind posts a touch-mode change instead.
        when (kind) {
            0 -> {
                val motionEvent = view.previousMotionEvent
                // With no recorded event there is nothing to resend.
                if (motionEvent != null) {
                    val actionMasked = motionEvent.actionMasked
                    // Hover move (7) or hover enter (9): post the last event again
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.lastEventTime = SystemClock.uptimeMillis()
                        view.post(view.resendMotionEventRunnable)
                    }
                }
            }
            else -> return BoostUi.postTouchModeChange(view)
        }
        return Unit
    }
}
