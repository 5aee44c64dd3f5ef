// Stand-in for Compose foundation's TextFieldSelectionManager (internal in the served foundation)
// under its R8 name: e(position) deselects, keeping the position the selection was dropped at.
package N

import androidx.compose.runtime.mutableStateOf

class O {
    val selectionActive = mutableStateOf(false)
    var deselectedAt: Any? = null

    fun e(position: Any?) {
        deselectedAt = position
        selectionActive.value = false
    }
}
