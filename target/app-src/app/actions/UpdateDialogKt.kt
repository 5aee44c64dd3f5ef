package app.actions

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import y.z_2

/**
 * Shows the update prompt as a modal dialog. When mandatory, onSkip is never called: Later is
 * hidden and every dismiss path is ignored.
 */
@Composable
fun showUpdateDialog(
    mandatory: Boolean,
    title: String,
    message: String,
    updateUrl: String,
    onSkip: () -> Unit,
) {
    val context = LocalContext.current
    // ── Animation icône oscillation bounce
    val infiniteTransition = rememberInfiniteTransition(label = "rocket_hover")
    // Moves from 0 to -8 and back, 1000 ms each way. The rocket rises 8 dp and settles over a 2 s
    // cycle, for as long as the dialog stays composed.
    val offsetAnim = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = z_2.a),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "offsetY",
    )

    // In mandatory mode, back and outside taps are disabled and any dismiss request is ignored.
    // The dialog stays until the caller stops composing it.
    Dialog(
        onDismissRequest = { if (mandatory) Unit else onSkip() },
        properties = DialogProperties(
            dismissOnBackPress = !mandatory,
            dismissOnClickOutside = !mandatory,
        ),
    ) {
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = darkBg
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            border = BorderStroke(
                width = 1.dp,
                brush = Brush.linearGradient(
                    colors = listOf(
                        gold.copy(alpha = 0.5f),
                        accentGreen.copy(alpha = 0.3f),
                        gold.copy(alpha = 0.2f),
                    )
                ),
            ),
        ) {
            UpdateCardLambda(
                title = title,
                message = message,
                mandatory = mandatory,
                onSkip = onSkip,
                offsetAnim = offsetAnim,
                updateUrl = updateUrl,
                context = context,
            )
        }
    }
}

/**
 * Shared palette. UpdateCardLambda reads these too, so a change affects both the card border and
 * its contents.
 */
internal val gold = Color(0xFFFFD700)
internal val darkBg = Color(0xFF121212)
internal val accentGreen = Color(0xFF00FFA3)
internal val greyText = Color(0xFFAAAAAA)
