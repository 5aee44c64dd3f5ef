// R8 name of a merged class of Compose helpers: J = stringResource(id), I = stringResource(id, args)
// (the Android resource readers, see androidx.compose.ui.res), called with the caller's composer;
// f is a cached icon slot (Filled.MarkEmailRead).
package j

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext

private val contextFn: @Composable (Array<Any?>) -> Unit = { it[0] = LocalContext.current }

object a_2 {
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null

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
