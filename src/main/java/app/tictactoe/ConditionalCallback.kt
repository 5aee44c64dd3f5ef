/*
 * Zero-argument callback that passes value to callback unless skipCallback is true, in which case
 * it does nothing.
 */
package app.tictactoe

import kotlin.jvm.internal.Lambda

internal class ConditionalCallback(
    val skipCallback: Boolean,
    val callback: (Int) -> Unit,
    val value: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (!skipCallback) {
            callback.invoke(value)
        }
    }
}
