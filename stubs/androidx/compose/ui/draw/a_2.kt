// R8 name of Compose UI's draw modifiers (served): c = Modifier.drawWithContent, b = Modifier.drawWithCache.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { onDraw(this) }

    /**
     * The lambda's type is checked only when the cache is built, unlike the library, whose typed
     * parameter is checked at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: Function1<*, *>): Modifier =
        modifier.drawWithCache { (onBuildDrawCache as (CacheDrawScope) -> DrawResult)(this) }
}
