// Stand-in for Compose foundation's LazyColumn under a renamed holder: render hands its arguments
// to the served LazyColumn with the caller's composer (the default mask is not needed there).
package app.render

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.DefaultFactory
import app.functions.Function1Lambda

object ResourceResolver {
    private val lazyColumn: @Composable (Modifier, LazyListState, PaddingValues, Boolean, Arrangement.Vertical, Alignment.Horizontal, FlingBehavior, Boolean, LazyListScope.() -> Unit) -> Unit =
        { modifier, state, padding, reverse, arrangement, alignment, fling, enabled, content ->
            LazyColumn(modifier = modifier, state = state, contentPadding = padding, reverseLayout = reverse, verticalArrangement = arrangement,
                horizontalAlignment = alignment, flingBehavior = fling, userScrollEnabled = enabled, content = content)
        }

    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier, state: DefaultFactory, padding: PaddingValues, reverse: Boolean, arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal, fling: FlingBehavior, enabled: Boolean, content: Function1Lambda,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        (lazyColumn as ComposableLambda).invoke(modifier, state.listState, padding, reverse, arrangement, alignment, fling, enabled,
            content as LazyListScope.() -> Unit, composer, changed)
    }
}
