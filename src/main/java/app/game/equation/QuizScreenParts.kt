/*
 * Gives the quiz screen's parts their palette, a graphics-layer block that tilts the card's
 * background word, and small labels, icons and tiles. The question card and the submit label both
 * delegate to SoundCardContent and differ only in the kind argument, 0 or 1. Each runs that
 * content inside the caller's current composition. Category tiles colour their symbol by selection
 * and their count line by whether any questions are left.
 */
package app.game.equation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

// The quiz palette (QuizScreen.kt) under the names the screen's parts use; the decompiled parts
// take colours packed as Long.
val BackgroundColor = backgroundColor
val AccentColor = colorWarning
val TitleColor = Color.White
val PrimaryColor = colorSuccess
val SubtitleColor = textSecondary
val CardColor = surfaceColor
/**
 * Each packed Long is the Color's internal ULong value with its bits reinterpreted as a signed
 * Long, so the bits are unchanged for parts that take colours in that form; it is not an ARGB Int.
 */
val colorHighlight: Long = colorError.value.toLong()
val colorSecondary: Long = textSecondary.value.toLong()
val colorPrimary: Long = colorSuccess.value.toLong()
val colorSurface: Long = surfaceColor.value.toLong()
val colorAccent: Long = colorWarning.value.toLong()

/** The question card's faint background word, tilted. */
class TitleLayerBlock : (GraphicsLayerScope) -> Unit {
    // Sets only the Z rotation, to -12 degrees, and leaves every other layer property at its
    // default.
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = -12f
    }

    // One shared instance, exposed as a static field, so callers pass the block without creating
    // one.
    companion object {
        @JvmField val INSTANCE = TitleLayerBlock()
    }
}

/** The question card: SoundCardContent kind 0 with the caller's composer. */
@Composable
fun ResultCardContent(noneLeft: Boolean, feedback: MutableState<*>) {
    // Invoking with currentComposer makes SoundCardContent compose as part of this composable
    // rather than as a separate composition.
    SoundCardContent(noneLeft, feedback, 0).invoke(null, currentComposer, 0)
}

/** The submit button's label: SoundCardContent kind 1 with the caller's composer. */
@Composable
fun SubmitButtonContent(noneLeft: Boolean, isBusy: MutableState<*>) {
    SoundCardContent(noneLeft, isBusy, 1).invoke(null, currentComposer, 0)
}

@Composable
fun RetryButtonLabel() {
    Text(stringResource(R.string.quiz_retry), color = Color.Black, fontWeight = FontWeight.Bold)
}

@Composable
fun BackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
}

/** A category tile: its operation sign, its name and the questions left today. */
@Composable
fun OperationTileContent(left: Int, symbol: String, name: String, selected: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(symbol, color = if (selected) PrimaryColor else Color.White, fontSize = 24.sp, fontWeight = FontWeight.ExtraBold)
        Text(name, color = SubtitleColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        // quiz_left is a format string that receives left; at 0 or below, the count line switches
        // from SubtitleColor to colorError.
        Text(stringResource(R.string.quiz_left, left), color = if (left > 0) SubtitleColor else colorError, fontSize = 10.sp)
    }
}

@Composable
fun AnswerPlaceholder(noneLeft: Boolean) {
    // When noneLeft is true, a fixed dash text replaces the hint; either text is drawn in white at
    // 30% alpha.
    Text(if (noneLeft) "---" else stringResource(R.string.quiz_answer_hint), color = Color.White.copy(alpha = 0.3f))
}
