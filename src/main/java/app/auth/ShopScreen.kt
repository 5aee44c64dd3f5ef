package app.auth

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.welvavia.cashrank.R
import L.Q_2

/**
 * The shop: the plans screen (ShopContentLambda's last case) with the gift-code dialog (case 0) over it.
 * The code names no plans or gift-code endpoint, so the plan data stays null (the screen shows its
 * spinner) and confirming a code only closes the dialog.
 */
@Composable
fun ShopScreen(onBack: () -> Unit) {
    val giftOpen = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    BackHandler(true) { if (giftOpen.value) giftOpen.value = false else onBack() }
    Box(Modifier.fillMaxSize()) {
        val plans = remember { ShopContentLambda(null, Q_2 { }, onBack, 4) as @Composable (PaddingValues) -> Unit }
        plans(PaddingValues(0.dp))
        TextButton(onClick = { giftOpen.value = true }, modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp)) {
            Text(stringResource(R.string.shop_open_gift), color = shopAccent)
        }
    }
    if (giftOpen.value) {
        val close = { giftOpen.value = false }
        val gift = remember { ShopContentLambda(code, close, { _: String -> close() }, 0) as @Composable (Any?) -> Unit }
        Dialog(onDismissRequest = close) {
            Box(Modifier.background(Color(0xFF1A1A2E), RoundedCornerShape(20.dp))) { gift(null) }
        }
    }
}
