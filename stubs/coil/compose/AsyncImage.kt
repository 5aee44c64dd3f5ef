// Stand-in for Coil 2's AsyncImage (Android-only, not served): draws the loaded image, nothing while
// it loads or when it fails.
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f
) {
    val state = rememberImageState(model).value
    if (state is AsyncImagePainter.State.Success) {
        Image(state.painter, contentDescription, modifier, Alignment.Center, contentScale, alpha)
    } else {
        Box(modifier)
    }
}
