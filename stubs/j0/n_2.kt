// Stand-in for Compose UI's FocusTargetNode (internal): a modifier node whose e0() is its focus
// state, f0() recomputes it (here: keeps it), d0() invalidates it; State the focus states it takes.
package j0

import androidx.compose.ui.focus.FocusState

open class n_2 : f0.m_2() {
    enum class State(override val isFocused: Boolean, override val hasFocus: Boolean, override val isCaptured: Boolean) : FocusState {
        Active(true, true, false), ActiveParent(false, true, false), Captured(true, true, true), Inactive(false, false, false)
    }

    @JvmField var state: FocusState = State.Inactive
    @JvmField var invalidated = false

    fun e0(): FocusState = state
    fun f0() { invalidated = false }
    fun d0() { invalidated = true }
}
