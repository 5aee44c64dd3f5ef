// Helpers for the material3 stand-ins in this package: a decompiled content slot (a
// ComposableLambda from b0.f_2.b, or a class implementing the composable function type) handed to
// the served composables as a composable lambda, called with the current composer.
package R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
internal fun <S> slotWithScope(content: Any): @Composable S.() -> Unit = {
    val composer = currentComposer
    if (content is ComposableLambda) content.invoke(this, composer, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(this, composer, 0)
}

@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?): (@Composable () -> Unit)? = if (content == null) null else {
    {
        val composer = currentComposer
        if (content is ComposableLambda) content.invoke(composer, 0)
        else (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
