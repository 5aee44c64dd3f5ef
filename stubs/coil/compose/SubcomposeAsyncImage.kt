// Stand-in for Coil 2's SubcomposeAsyncImage (Android-only, not served): the loading or error slot
// while the image loads or after it fails, the image once loaded.
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

interface SubcomposeAsyncImageScope : BoxScope

@Composable
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    val state = rememberImageState(model).value
    Box(modifier) {
        val scope = object : SubcomposeAsyncImageScope, BoxScope by this {}
        // Unlike Coil 2, there is no success slot: a loaded image is always drawn as a plain
        // Image, and the loading slot gets a Loading object that carries no painter.
        when (state) {
            is AsyncImagePainter.State.Success -> Image(state.painter, contentDescription, Modifier.matchParentSize(), Alignment.Center, contentScale)
            is AsyncImagePainter.State.Error -> error?.invoke(scope, state)
            else -> loading?.invoke(scope, AsyncImagePainter.State.Loading)
        }
    }
}
