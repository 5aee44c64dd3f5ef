// R8 name of the Compose runtime's ComposableLambda (served): the type, and its constructor as the
// decompiled code calls it, a_2(block, tracked, key).
package b0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

fun a_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

/**
 * Hands a composable body (a ComposableLambda, or a decompiled FunctionN class) on under a function
 * type. A plain `as` to a function type checks the arity, and a ComposableLambda, which implements
 * every arity, reports the first (2), so casts to 3+ parameters fail; this unchecked cast does not.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composable(lambda: Any?): T = lambda as T
