// R8 name of material3's Scaffold file (served): b = Scaffold(modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
// contentWindowInsets, content) in its compiled form; the default mask marks the arguments left out.
package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// A ComposableLambda implements every FunctionN, so it is handed to the slot without Kotlin's arity-checked cast.
@Suppress("UNCHECKED_CAST")
private fun <T> asContent(content: Any): T = content as T

object b2 {
    private class Args(
        val modifier: Modifier?, val topBar: Any?, val bottomBar: Any?, val snackbarHost: Any?, val fab: Any?,
        val fabPosition: Int, val containerColor: Long, val contentColor: Long, val default: Int, val content: Any
    )

    @Suppress("UNCHECKED_CAST")
    private val scaffoldFn: @Composable (Args) -> Unit = { a ->
        fun slot(bit: Int, value: Any?): @Composable () -> Unit =
            if (a.default and bit != 0 || value == null) ({}) else value as @Composable () -> Unit
        val container = if (a.default and 0x40 != 0) androidx.compose.material3.MaterialTheme.colorScheme.background else Color(a.containerColor.toULong())
        Scaffold(
            modifier = a.modifier ?: Modifier,
            topBar = slot(0x2, a.topBar),
            bottomBar = slot(0x4, a.bottomBar),
            snackbarHost = slot(0x8, a.snackbarHost),
            floatingActionButton = slot(0x10, a.fab),
            floatingActionButtonPosition = if (a.default and 0x20 != 0) FabPosition.End else listOf(FabPosition.Start, FabPosition.End, FabPosition.Center, FabPosition.EndOverlay)[a.fabPosition],
            containerColor = container,
            contentColor = if (a.default and 0x80 != 0) contentColorFor(container) else Color(a.contentColor.toULong()),
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
            content = asContent(a.content)
        )
    }

    /**
     * This stub never uses contentWindowInsets: the scaffold always gets
     * ScaffoldDefaults.contentWindowInsets, whereas material3 applies the insets given. Bit 0x1 of
     * the mask is not read either, so the modifier falls back to Modifier only when it is null.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        (scaffoldFn as ComposableLambda).invoke(
            Args(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, default, content),
            composer, 0
        )
    }
}
