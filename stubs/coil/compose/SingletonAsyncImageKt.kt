// Stand-in for Coil 2's SingletonAsyncImageKt facade as decompiled code calls it: AsyncImage's compiled
// form (model, description, modifier, placeholder, error, fallback, contentScale, alpha, colorFilter,
// filterQuality, clipToBounds, ...), handed to the AsyncImage stand-in with the caller's composer.
package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object SingletonAsyncImageKt {
    private val imageFn: @androidx.compose.runtime.Composable (Any?, String?, Modifier, ContentScale) -> Unit =
        { model, description, modifier, scale -> AsyncImage(model, description, modifier, scale) }

    @JvmStatic
    fun AsyncImage_gl8XCv8(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Any?, error: Any?, fallback: Any?,
        contentScale: ContentScale, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, extra: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        (imageFn as ComposableLambda).invoke(model, contentDescription, modifier, contentScale, composer, 0)
    }
}
