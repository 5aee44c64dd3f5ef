// R8 name of the Compose runtime's ComposableLambda (served): the type, and its constructor as the
// decompiled code calls it, a_2(block, tracked, key).
package b0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

fun a_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
