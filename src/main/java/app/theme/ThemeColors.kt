package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the theme toggle (packed, as the decompiled header bars hold them). */
object ThemeColors {
    val iconTint: Long = Color(0xFFFFD700).value.toLong()
}
