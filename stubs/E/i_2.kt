// R8 name of Compose foundation's LazyListScope (served), with d = items(count, contentType, itemContent)
// as the decompiled list bodies call it (no keys).
package E

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias i_2 = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.d(count: Int, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, null, contentType) { index ->
        if (itemContent is ComposableLambda) itemContent.invoke(this, index, currentComposer, 0)
        else (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, currentComposer, 0)
    }
