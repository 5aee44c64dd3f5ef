// R8 name of the Kotlin stdlib's ranges helpers (served): o = coerceIn for Float; g is a cached
// icon slot of the same merged class (Filled.VolumeOff); C() = Icons.Filled.EmojiEvents (the quiz reward);
// G() = Icons.Filled.Redeem (the quest vault's reward).
package a

import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Redeem

object b_2 {
    @JvmField var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun C(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.EmojiEvents

    @JvmStatic
    fun o(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun G(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Redeem
}
