// R8 name of a merged class of Compose helpers: j = the dialog's content layout (content stacked in
// the modifier's box), A() = Icons.Filled.Sync, s = Modifier.clipToBounds(), r = Modifier.clip(shape),
// y() = Icons.Filled.Build (the mining screen's maintenance mark).
package y4

import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.clip

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Sync
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNCHECKED_CAST")
private val layoutFn: @Composable (Modifier, Any) -> Unit = { modifier, content ->
    Box(modifier) { (content as @Composable () -> Unit)() }
}

object b_2 {
    @JvmStatic
    fun r(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun j(modifier: Modifier, content: Any, composer: Composer, changed: Int) {
        (layoutFn as ComposableLambda).invoke(modifier, content, composer, 0)
    }

    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Sync

    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Build
}
