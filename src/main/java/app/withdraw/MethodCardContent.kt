/*
 * Renders one withdraw method card. MethodCardContent keeps the method and forwards invoke to one
 * shared companion lambda that calls Body, which draws the icon, name and minimum.
 * WithdrawMethodItem is the composable entry point: it hands the method and click callback to
 * methodCard together with the current composer.
 */
package app.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.WithdrawMethod

/** Body of a method card (methodCard): the method's icon, its name and its minimum amount. */
class MethodCardContent(private val method: WithdrawMethod) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (bodyFn as ComposableLambda).invoke(this, composer, changed)
    }

    @Composable
    private fun Body() {
        // fillMaxSize with centered arrangement keeps the icon and texts in the middle of whatever
        // size the card gives.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon loads asynchronously from method.icon and is clipped to a 56 dp circle. A
            // null description leaves it out of accessibility readouts, since the name follows as
            // text.
            AsyncImage(model = method.icon, contentDescription = null, modifier = Modifier.size(56.dp).clip(CircleShape))
            Spacer(Modifier.height(12.dp))
            // Centered so that a long method name wraps symmetrically under the icon.
            Text(method.name, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(4.dp))
            // minAmount goes into the withdraw_min format string via toString, so no number
            // formatting is applied here.
            Text(stringResource(R.string.withdraw_min, method.minAmount.toString()), color = WithdrawComponents.LabelColor, fontSize = 12.sp)
        }
    }

    private companion object {
        val bodyFn: @Composable (MethodCardContent) -> Unit = { it.Body() }
    }
}

/** A tappable method card, as the method grid rows call it. */
@Composable
fun WithdrawMethodItem(method: WithdrawMethod, onClick: () -> Unit) {
    // A changed mask of 0 tells methodCard that no argument is known to be unchanged, so it does
    // not skip on that basis.
    methodCard(method, onClick, androidx.compose.runtime.currentComposer, 0)
}
