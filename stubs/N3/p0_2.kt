// R8 name of a merged class of material-icons getters: L() = Icons.Filled.DarkMode (the theme toggle
// while the dark theme is on), G() = Icons.Filled.EmojiEvents (the scratch card's prize cup), U =
// Modifier.statusBarsPadding(); h is foundation's LazyLayoutPinnableItem (key, index, pinned list,
// content) with the caller's composer.
package N3

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.ui.graphics.vector.ImageVector

object p0_2 {
    @JvmStatic
    fun U(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun L(): ImageVector = Icons.Filled.DarkMode

    @JvmStatic
    fun G(): ImageVector = Icons.Filled.EmojiEvents

    private val pinnableItemFn: @Composable (Any?, Int, LazyLayoutPinnedItemList, Any?) -> Unit = { key, index, pinnedItems, content ->
        @Suppress("UNCHECKED_CAST")
        LazyLayoutPinnableItem(key, index, pinnedItems, content as @Composable () -> Unit)
    }

    @JvmStatic
    fun h(key: Any?, index: Int, pinnedItemList: G.x_2?, content: Any?, composer: Composer?, changed: Int) {
        (pinnableItemFn as ComposableLambda).invoke(key, index, pinnedItemList, content, composer!!, 0)
    }
}
