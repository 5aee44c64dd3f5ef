// R8 name of Compose foundation's LazyGridScope (served), with d = items(count, contentType, itemContent)
// as the decompiled grid bodies call it (no keys, default spans).
package F

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias i_2 = LazyGridScope

@Suppress("UNCHECKED_CAST")
fun LazyGridScope.d(count: Int, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, null, null, contentType) { index ->
        if (itemContent is ComposableLambda) itemContent.invoke(this, index, currentComposer, 0)
        else (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, currentComposer, 0)
    }
