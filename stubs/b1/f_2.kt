// Stand-in for AndroidX AppCompat's stored app-locales reader under its R8 name: e(context) the stored language tags, none here.
package b1

import android.content.Context

object f_2 {
    @JvmStatic
    fun e(context: Context): String = ""
}
