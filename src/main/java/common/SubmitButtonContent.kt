/*
 * Decides what a submit button's row shows from one boolean state. While submitting is true a
 * small white spinner replaces the bold label, and the swap happens on each recomposition that
 * reads the state.
 */
package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/** Content of a submit button (kind 10: the withdraw form): a spinner while submitting, else the label. */
class SubmitButtonContent(private val submitting: MutableState<Boolean>, private val kind: Int) {
    /**
     * The RowScope receiver is unused. It only matches the shape of a button's content slot.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // The 22 dp spinner with a 2 dp stroke keeps the button small while it waits.
        if (submitting.value) CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
        else Text(stringResource(R.string.withdraw_submit), color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
