package app.spin

import androidx.compose.runtime.MutableState
import app.ads3.RewardScreen

/** Sets or clears a screen flag; [mode] picks how. */
class FlagSetter2(
    private val flag: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    /**
     * Modes 0, 15, 24 and 27 go through screen helpers instead of writing the flag directly. Modes
     * 5–14 and 16–21 set the flag, and every other mode, including unknown ones, clears it.
     */
    override fun invoke() {
        when (mode) {
            0 -> HomeScreen.setProfileOpen(flag, false)
            1, 2, 3, 4 -> flag.value = false
            in 5..14, in 16..21 -> flag.value = true
            15 -> HomeScreen.setHistoryOpen(flag, true)
            22, 23, 25 -> flag.value = false
            24 -> HomeScreen.setHistoryOpen(flag, false)
            26 -> flag.value = false
            27 -> RewardScreen.setOpen(flag, false)
            else -> flag.value = false
        }
    }

}
