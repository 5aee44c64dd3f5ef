// R8 name of the Kotlin stdlib's ranges helpers (served): o = coerceIn for Float; g is a cached
// icon slot of the same merged class (Filled.VolumeOff); C() = Icons.Filled.EmojiEvents (the quiz reward);
// G() = Icons.Filled.Redeem (the quest vault's reward); F() = Icons.Filled.Replay (the HTML5 card's plays); b is
// foundation's TextFieldSelectionHandle (isStartHandle, direction, manager), internal with no public
// equivalent, which draws nothing here.
package a

import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.material.icons.filled.Replay

object b_2 {
    /** Icons.Filled.Replay (the HTML5 game card's plays today). */
    @JvmStatic
    fun F(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Replay

    @JvmField var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun C(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.EmojiEvents

    @JvmStatic
    fun o(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun G(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Redeem

    @JvmStatic
    fun b(isStartHandle: Boolean, direction: T0.h_2, manager: N.O, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
