package app.actions

import androidx.compose.ui.graphics.Color

internal val defaultFlags: Int = 0

internal val accentColor: Color = Color(4278196756L)

internal val positiveColor: Color = Color(4278519045L)

internal val successColor: Color = Color(4278255523L)

internal val bonusColor: Color = Color(4294956800L)

/**
 * copy replaces the alpha packed into the value with 0.7.
 */
internal val scrimColor: Color = Color(4280163870L).copy(alpha = 0.7f)

/**
 * Kept at 8% opacity so borders stay faint.
 */
internal val outlineColor: Color = Color(4294967295L).copy(alpha = 0.08f)

internal val neutralColor: Color = Color(4288256409L)

internal val warningColor: Color = Color(4294913582L)
