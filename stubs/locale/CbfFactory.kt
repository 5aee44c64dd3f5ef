// Stand-in for the Start.io SDK's start-up entry under its renamed name: start(context, task, partner, flag) and its partner value; nothing to start here.
package locale

import android.content.Context

object CbfFactory {
    @JvmField
    val partner: Any? = null

    @JvmStatic
    fun start(context: Context, task: Runnable?, partner: Any?, flag: Boolean) {}
}
