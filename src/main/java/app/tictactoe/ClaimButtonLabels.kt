package app.tictactoe

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R

/** The doubled claim's label (BoardScreenContent): a spinner while the claim is pending, else the doubled reward. */
@Composable
fun ScreenContentLambda(claiming: MutableState<Boolean>, reward: MutableDoubleState) {
    if (claiming.value) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black, strokeWidth = 2.dp)
    else Text(stringResource(R.string.tictactoe_claim_double, reward.doubleValue * 2), color = Color.Black, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
}

/** The plain claim's label (BoardScreenContent): the reward a win pays. */
@Composable
fun CardContentLambda(reward: MutableDoubleState) {
    Text(stringResource(R.string.tictactoe_claim, reward.doubleValue), color = colorGold, fontWeight = FontWeight.Bold)
}
