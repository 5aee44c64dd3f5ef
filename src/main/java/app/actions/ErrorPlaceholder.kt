/*
 * Fills the available space with a centered 40 dp broken-image icon, drawn in place of an async
 * image whose load has failed.
 */
package app.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object ErrorPlaceholder {
    @Composable
    operator fun invoke(
        subcomposeAsyncImageScope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Error,
    ) {
        // Because the box fills its bounds, the centered icon sits in the middle of the area the
        // image would have taken.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = f0.b_2.f,
        ) {
            Icon(
                imageVector = Icons.Filled.BrokenImage,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = Color(l0.s_2.c.toULong()),
            )
        }
    }

}
