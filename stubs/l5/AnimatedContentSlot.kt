// Part of the l5.h_2 stand-in: AnimatedContent (served) with a decompiled content slot (a
// ComposableLambda of (AnimatedContentScope, target)), in its compiled form.
package l5

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

private class AnimatedArgs(val target: Any?, val modifier: Modifier, val label: String, val content: ComposableLambda)

private val animatedFn: @Composable (AnimatedArgs) -> Unit = { a ->
    AnimatedContent(a.target, a.modifier, label = a.label) { t -> a.content.invoke(this, t, currentComposer, 0) }
}

fun animatedContent(target: Any?, modifier: Modifier?, label: String?, content: ComposableLambda, composer: Composer) {
    (animatedFn as ComposableLambda).invoke(AnimatedArgs(target, modifier ?: Modifier, label ?: "AnimatedContent", content), composer, 0)
}
