/*
 * Builds the withdraw screen's top bar as a function object that Compose can call. invoke passes
 * the instance to the shared barFn lambda, which calls Bar to draw a TopAppBar on a dark slate
 * container. The back arrow's click is a BackPressAction built from the constructor's values plus
 * the number 1. The sound, tab, step and selected-method states therefore reach that action as
 * they were given.
 */
package app.withdraw

import android.content.Context
import android.media.SoundPool
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.welvavia.cashrank.R

/** Top bar of the withdraw screen: the title and a back arrow running the screen's back action. */
class WithdrawTopBar(
    private val soundId: Int,
    private val onBack: () -> Any?,
    private val tab: MutableIntState,
    private val step: MutableIntState,
    private val context: Context,
    private val soundPool: SoundPool,
    private val selectedMethod: MutableState<Any?>
) : (Composer, Int) -> Unit {
    /**
     * The composer and change flags go to barFn with this instance as the argument, so one lambda
     * serves every bar. The cast relies on barFn being held as a ComposableLambda at runtime.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (barFn as ComposableLambda).invoke(this, composer, changed)
    }

    /**
     * TopAppBar is experimental in Material 3, so this opt-in is needed for the call to compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Bar() {
        TopAppBar(
            title = { Text(stringResource(R.string.withdraw_title), color = Color.White, fontWeight = FontWeight.Bold) },
            navigationIcon = {
                IconButton(onClick = BackPressAction(soundId, onBack, tab, step, context, soundPool, selectedMethod, 1)) {
                    // The label "Back" is what screen readers announce for the arrow.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(colorDarkSlate.toULong()))
        )
    }

    private companion object {
        /**
         * Because it lives in the companion, this lambda is created once and shared by all bars
         * rather than built per instance.
         */
        val barFn: @Composable (WithdrawTopBar) -> Unit = { it.Bar() }
    }
}
