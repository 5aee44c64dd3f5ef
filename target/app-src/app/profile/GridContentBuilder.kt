package app.profile

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

// Content of the LazyVerticalGrid showing the selectable images
class GridContentBuilder(
    private val imagesState: MutableState<List<String>>,
    private val selectedImage: MutableState<String?>,
    private val context: Context,
    private val soundRes: Int,
    private val soundPool: SoundPool,
    private val pickerOpen: MutableState<Boolean>
) {
    /**
     * The image list is read once here, and the item count and every index come from that
     * snapshot.
     */
    operator fun invoke(scope: LazyGridScope) {
        val images = imagesState.value
        val itemContent = GridItemContent(images, selectedImage, context, soundRes, soundPool, pickerOpen)
        // Indices run from 0 to size minus 1. An empty list emits no items.
        scope.items(images.size) { index -> itemContent(index) }
    }
}
