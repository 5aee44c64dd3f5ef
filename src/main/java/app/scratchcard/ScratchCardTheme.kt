package app.scratchcard

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colours of the scratch-card screen, packed as the decompiled screen body reads them. */
object ScratchCardTheme {
    val gradientStart: Long = Color(0xFF1A1033).value.toLong()
    val accentColor: Long = Color(0xFFFFC83D).value.toLong()
    val subtitleColor: Long = Color(0xFF94A3B8).value.toLong()
    val titleColor: Long = Color(0xFFB794F6).value.toLong()
    val cardColor: Long = Color(0xFF1E1B2E).value.toLong()
    val accentBrush: Brush = Brush.linearGradient(listOf(Color(0xFFFFC83D), Color(0xFFFF8A00)))
}

/** Fixed composable pieces of the screen: the back button's icon. */
object ScratchCardComposables {
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
    }
}

/** The scratch surface's shape, the card's own rounded corners. */
object ScratchStyle {
    val clipShape = RoundedCornerShape(32.dp)
}
