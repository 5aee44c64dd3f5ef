// Stand-in for the Chartboost SDK's Base64 wrapper.
package ads.core

import android.util.Base64

open class CbmFactory2 {
    fun encode(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
}
