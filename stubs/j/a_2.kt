// R8 name of a merged class of Compose helpers: J = stringResource(id), I = stringResource(id, args)
// (the Android resource readers, see androidx.compose.ui.res), called with the caller's composer;
// f is a cached icon slot (Filled.MarkEmailRead), i_3 another (the offerwall's warning mark); c = LazyColumn
// (modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
// flingBehavior, userScrollEnabled, content) with its default mask.
package j

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext

private val contextFn: @Composable (Array<Any?>) -> Unit = { it[0] = LocalContext.current }

private class LazyColumnArgs(
    val modifier: androidx.compose.ui.Modifier, val state: androidx.compose.foundation.lazy.LazyListState?,
    val contentPadding: androidx.compose.foundation.layout.PaddingValues, val reverseLayout: Boolean,
    val arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, val content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
)

private val lazyColumnFn: @Composable (LazyColumnArgs) -> Unit = { a ->
    androidx.compose.foundation.lazy.LazyColumn(
        a.modifier, a.state ?: androidx.compose.foundation.lazy.rememberLazyListState(), a.contentPadding, a.reverseLayout,
        a.arrangement ?: if (!a.reverseLayout) androidx.compose.foundation.layout.Arrangement.Top else androidx.compose.foundation.layout.Arrangement.Bottom,
        content = a.content,
    )
}

object a_2 {
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var i_3: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val args = LazyColumnArgs(
            if (d(0) || modifier == null) androidx.compose.ui.Modifier else modifier, if (d(1)) null else state,
            if (d(2) || contentPadding == null) androidx.compose.foundation.layout.PaddingValues() else contentPadding,
            !d(3) && reverseLayout, if (d(4)) null else verticalArrangement,
            content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
        )
        (lazyColumnFn as ComposableLambda).invoke(args, composer, 0)
    }

    @JvmStatic
    fun J(composer: Composer, id: Int): String = context(composer).resources.getString(id)

    @JvmStatic
    fun I(id: Int, args: Array<out Any?>, composer: Composer): String = context(composer).resources.getString(id, *args)

    private fun context(composer: Composer): android.content.Context {
        val out = arrayOfNulls<Any?>(1)
        (contextFn as ComposableLambda).invoke(out, composer, 0)
        return out[0] as android.content.Context
    }
}
