package f7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welvavia.cashrank.R

/**
 * Button content that R8 merged under this name; kind 1 is the mining claim button: a spinner while
 * the claim is posted or its ad token is pending, else the claim label.
 */
class h_2(private val posting: MutableState<Boolean>, private val pending: MutableState<Boolean>, private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(this, composer, 0)
    }

    private companion object {
        val content: @Composable (h_2) -> Unit = { b ->
            if (b.posting.value || b.pending.value) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
            } else {
                Text(stringResource(R.string.mining_claim), color = Color.Black, fontWeight = FontWeight.Bold)
            }
        }
    }
}
