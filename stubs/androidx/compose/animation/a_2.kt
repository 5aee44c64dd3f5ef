// R8 name of Compose animation's AnimatedVisibility.kt (served): a = the enter/exit body of one
// AnimatedContent item (internal there), handed on to Transition.AnimatedVisibility; b =
// AnimatedVisibility(visible, modifier, enter, exit, label, content) in its compiled form.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Bridges compiled calls to the public AnimatedVisibility; a hands each item to
 * Transition.AnimatedVisibility and drops shouldDispose, so only the visible test removes an
 * exiting item, unlike the library, where AnimatedContent's dispose check decides.
 */
private class ItemArgs(
    val transition: y.g0_2, val visible: (Any?) -> Boolean, val modifier: Modifier, val enter: EnterTransition,
    val exit: x.z_2, val content: ComposableLambda,
)

@OptIn(ExperimentalAnimationApi::class)
private val itemFn: @Composable (ItemArgs) -> Unit = { a ->
    a.transition.transition.AnimatedVisibility(a.visible, a.modifier, a.enter, a.exit.transition) {
        a.content.invoke(this, currentComposer, 0)
    }
}

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        transition: y.g0_2, visible: Function1<*, *>, modifier: Modifier, enter: EnterTransition, exit: x.z_2,
        shouldDispose: Function2<*, *, *>, content: ComposableLambda, composer: Composer, changed: Int,
    ) {
        val args = ItemArgs(transition, visible as (Any?) -> Boolean, modifier, enter, exit, content)
        (itemFn as ComposableLambda).invoke(args, composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        visible: Boolean, modifier: Modifier?, enter: x.u_2?, exit: x.z_2?, label: String?, content: ComposableLambda,
        composer: Composer, changed: Int,
    ) {
        val args = VisibilityArgs(visible, modifier ?: Modifier, enter?.transition ?: (fadeIn() + expandIn()),
            exit?.transition ?: (shrinkOut() + fadeOut()), label ?: "AnimatedVisibility", content)
        (visibilityFn as ComposableLambda).invoke(args, composer, 0)
    }
}

private class VisibilityArgs(
    val visible: Boolean, val modifier: Modifier, val enter: EnterTransition, val exit: ExitTransition, val label: String,
    val content: ComposableLambda,
)

private val visibilityFn: @Composable (VisibilityArgs) -> Unit = { a ->
    AnimatedVisibility(a.visible, a.modifier, a.enter, a.exit, a.label) { a.content.invoke(this, currentComposer, 0) }
}
