package app.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only the three constants exist; mode 2 and any unknown mode draw the same white back arrow as
 * mode 0.
 */
class NavBackIcon private constructor(val mode: Int) {
    companion object {
        val BACK_ICON = NavBackIcon(0)
        val LAYOUT_ICON = NavBackIcon(1)
        val BACK_ICON_DEFAULT = NavBackIcon(2)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                tint = Color.White
            )
            // Mode 1 draws a bottom-sheet drag handle instead of an arrow.
            1 -> BottomSheetDefaults.DragHandle(color = LabelColor)
            else -> Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                tint = Color.White
            )
        }
    }
}
