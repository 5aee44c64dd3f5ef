package app.profile

import androidx.compose.runtime.MutableState

/**
 * One shared state holds booleans for some modes and strings for others.
 */
class StateUpdater(
    private val state: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val target = state
        when (mode) {
            0 -> target.value = false
            1 -> target.value = false
            2 -> target.value = false
            3 -> target.value = "menu"
            4 -> {
                target.value = "start"
            }
            5 -> {
                // Mode 5 needs a Boolean already stored; null or a string throws here.
                val prev = target.value as Boolean
                target.value = !prev
            }
            6 -> {
                target.value = true
            }
            7 -> {
                target.value = "easy"
            }
            8 -> {
                target.value = "medium"
            }
            9 -> {
                target.value = "hard"
            }
            else -> target.value = false
        }
    }
}
