/*
 * Gold accent, dark card background and grey message text for popups.
 */
package app.actions

import androidx.compose.ui.graphics.Color

// Popup card palette.
val PopupAccent = Color(0xFFFFD700)
val PopupBackground = Color(0xFF161616)
val PopupMessageColor = Color(0xFFB0B0B0)
