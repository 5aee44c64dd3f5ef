// R8 name of the Compose runtime's ComposerImpl, which decompiled composables cast their Composer
// to: the same object as Composer, so a typealias, with its R8-named members as extensions that
// call the Composer's public (compiler-facing) API.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias p_2 = Composer

/** skipping */
fun Composer.D(): Boolean = skipping
/** skipToGroupEnd */
fun Composer.Q() = skipToGroupEnd()
/** startReplaceableGroup */
fun Composer.W(key: Int) = startReplaceableGroup(key)
/** startRestartGroup */
fun Composer.X(key: Int): Composer = startRestartGroup(key)
/** the composer's end(isNode): endNode when true, else endReplaceableGroup */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
/** endReplaceableGroup */
fun Composer.u() = endReplaceableGroup()
/** endNode */
fun Composer.t() = endNode()
/** endRestartGroup; the scope's `d` takes the restart lambda */
fun Composer.v(): RestartScope? = endRestartGroup()?.let { RestartScope(it) }
/** startReusableNode */
fun Composer.Z() = startReusableNode()
/** inserting */
val Composer.O: Boolean get() = inserting
/** createNode */
fun <T> Composer.m(factory: () -> T) = createNode(factory)
/** useNode */
fun Composer.k0() = useNode()
/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash
/** currentCompositionLocalMap */
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
/** rememberedValue */
fun Composer.L(): Any? = rememberedValue()
/** updateRememberedValue */
fun Composer.h0(value: Any?) = updateRememberedValue(value)
/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)
/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)
/** changed(Float) */
fun Composer.c(value: Float): Boolean = changed(value)
/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)
/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)
/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)
/** consume */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** The recompose scope returned by endRestartGroup; setting [d] registers the restart lambda. */
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: Function2<*, *, *>? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            if (value != null) scope.updateScope(value as (Composer, Int) -> Unit)
        }
}
