/*
 * Supplies a button as composable content through the (Composer, Int) function type, choosing its
 * shape and click action from mode. Mode 0 gives a default-shaped green button, and any other
 * value gives one with corners rounded by 12 percent. Each wires its click to a SpinActionHandler
 * with a different final argument and takes its own content from ImageFailureReporter.
 */
package app.mining

import android.content.Context
import android.media.SoundPool
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import app.spin.SpinActionHandler

class MiningScreenContent(
    private val soundResId: Int,
    private val context: Context,
    private val soundPool: SoundPool,
    private val isVisible: MutableState<Boolean>,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * Delegates to the top-level contentFn lambda with this instance as its argument; that lambda
     * calls Content() under the given composer.
     */
    override fun invoke(composer: Composer, changed: Int) = (contentFn as ComposableLambda).invoke(this, composer, changed).let {}

    @Composable
    fun Content() {
        // Only 0 is checked, so every other mode value, including negatives, takes the rounded
        // branch.
        when (mode) {
            0 -> {
                Button(
                    onClick = SpinActionHandler(soundResId, context, soundPool, isVisible, 9),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MiningUi.accentGreen,
                    ),
                    content = ImageFailureReporter.buttonContent,
                )
            }
            else -> {
                Button(
                    onClick = SpinActionHandler(
                        soundResId,
                        context,
                        soundPool,
                        isVisible,
                        10,
                    ),
                    shape = RoundedCornerShape(12),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MiningUi.accentGreen,
                    ),
                    content = ImageFailureReporter.roundedButtonContent,
                )
            }
        }
    }
}

private val contentFn: @Composable (MiningScreenContent) -> Unit = { it.Content() }
