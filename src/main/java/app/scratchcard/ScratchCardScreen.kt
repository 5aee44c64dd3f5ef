/*
 * Holds the colours and state readers of a button column; doubleValue and booleanValue read states
 * exactly as Stack's amountOf and isSet do.
 */
package app.scratchcard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** State readers and button colours of SoundPulseLambda's button column (kind 0). */
object ScratchCardScreen {
    val idleButtonColor: Long = Color(0xFF2A2A2A).value.toLong()
    val activeButtonColor: Long = Color(0xFFFFD700).value.toLong()
    val outlineColor: Long = Color(0xFF94A3B8).value.toLong()

    fun doubleValue(state: MutableState<*>): Double = (state.value as? Number)?.toDouble() ?: 0.0

    fun booleanValue(state: MutableState<*>): Boolean = state.value == true
}
