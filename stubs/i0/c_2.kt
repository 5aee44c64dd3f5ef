// Stand-in for Compose UI's CacheDrawScope under its R8 name (served, wrapped): b the cache
// params (c() the size, packed), b(block) = onDrawWithContent, handing block the layout draw scope.
package i0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

class c_2(@JvmField val scope: CacheDrawScope) {
    class Params(private val scope: CacheDrawScope) {
        fun c(): Long = k0.e_2.pack(scope.size.width, scope.size.height)
    }

    @JvmField val b = Params(scope)

    fun b(block: Function1<Any?, Any?>): DrawResult = scope.onDrawWithContent { block(A0.I_2(this)) }
}
