package app.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Shown while Coil is loading the image; fills the whole image slot so the 30dp spinner stays
 * within that area.
 */
object LoadingPlaceholder {
    @Composable
    operator fun invoke(
        subcomposeAsyncImageScope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = f0.b_2.f,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = LoadingIndicatorColor,
            )
        }
    }

}
