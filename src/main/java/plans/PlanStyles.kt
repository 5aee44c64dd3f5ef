/*
 * Holds the plans screen's shared colours and tier brushes as top-level values, created once when
 * the file's class is loaded. Each tier brush is a two-stop gradient from a lighter to a darker
 * shade.
 */
package plans

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Colours and brushes of the plans screen. */
val backgroundTop = Color(0xFF1A1033)
val planAccent = Color(0xFFFFD700)
val planSubtitle = Color(0xFF9E9E9E)
/**
 * With no offsets given, linearGradient runs from the top-left corner to the bottom-right corner
 * of the area it fills.
 */
val freePlanBrush = Brush.linearGradient(listOf(Color(0xFF37474F), Color(0xFF263238)))
val goldPlanBrush = Brush.linearGradient(listOf(Color(0xFF5D4700), Color(0xFF2B2100)))
val premiumPlanBrush = Brush.linearGradient(listOf(Color(0xFF4A0072), Color(0xFF1F0033)))

/** The plans screen's back button icon. */
val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back", tint = Color.White) }
