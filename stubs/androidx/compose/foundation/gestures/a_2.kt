// Stand-in for an R8-named Compose foundation gestures file class; d = the default scroll motion-duration scale.
package androidx.compose.foundation.gestures

import app.core.DefaultScrollContext

object a_2 {
    @JvmField
    val d = DefaultScrollContext()
}
