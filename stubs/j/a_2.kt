// R8 name of a merged class of Compose helpers: J = stringResource(id), I = stringResource(id, args)
// (the Android resource readers, see androidx.compose.ui.res), called with the caller's composer;
// B() = Icons.Filled.CheckCircle (the shop's completed mark); f is a cached icon slot (Filled.MarkEmailRead), i_3 another (the offerwall's warning mark); c = LazyColumn.
package j

import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext

private val contextFn: @Composable (Array<Any?>) -> Unit = { it[0] = LocalContext.current }

private class LazyArgs(val contentPadding: androidx.compose.foundation.layout.PaddingValues, val arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, val content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit)

private val lazyColumnFn: @Composable (LazyArgs) -> Unit = { a ->
    androidx.compose.foundation.lazy.LazyColumn(contentPadding = a.contentPadding, verticalArrangement = a.arrangement, content = a.content)
}

object a_2 {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, …, content) with its default mask */
    @JvmStatic
    fun c(
        modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val args = LazyArgs(
            if (defaults and 4 != 0 || contentPadding == null) androidx.compose.foundation.layout.PaddingValues(0f.let { androidx.compose.ui.unit.Dp(it) }) else contentPadding,
            if (defaults and 16 != 0 || verticalArrangement == null) androidx.compose.foundation.layout.Arrangement.Top else verticalArrangement,
            content,
        )
        (lazyColumnFn as ComposableLambda).invoke(args, composer, 0)
    }

    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var i_3: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun J(composer: Composer, id: Int): String = context(composer).resources.getString(id)

    @JvmStatic
    fun I(id: Int, args: Array<out Any?>, composer: Composer): String = context(composer).resources.getString(id, *args)

    private fun context(composer: Composer): android.content.Context {
        val out = arrayOfNulls<Any?>(1)
        (contextFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as android.content.Context
    }

    @JvmStatic
    fun B(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.CheckCircle
}
