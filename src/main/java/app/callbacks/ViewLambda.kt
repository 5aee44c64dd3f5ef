/*
 * Three one-argument callbacks on a view. Index 1 sets the view's popup content size before a
 * follow-up call; other higher indexes run the action directly on the handler's looper thread, or
 * else post it there.
 */
package app.callbacks

import Y0.r_2
import y0.E
import android.os.Handler
import android.os.Looper

class ViewLambda(val view: r_2, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any { return when (caseIndex) {
        0 -> { view.l((p1 as y0.q_2).E()!!); Unit }
        1 -> { view.setPopupContentSize_fhxjrPA(p1 as U0.k); view.m(); Unit }
        else -> { val r: () -> Unit = p1 as () -> Unit; val h: Handler? = view.handler; if (h?.looper == Looper.myLooper()) { r.invoke() } else { view.handler?.post { r.invoke() } }; Unit }
    }}
}
