package app.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welvavia.cashrank.model.WithdrawMethod

/** One withdraw-method tile (icon, name, minimum) of the method rows; a tap picks it. */
@Composable
fun WithdrawMethodItem(method: WithdrawMethod, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick).padding(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(model = method.icon, contentDescription = null, modifier = Modifier.size(40.dp))
        Text(method.name, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text("Min " + method.minAmount, color = Color(0xFF9E9E9E), fontSize = 11.sp)
    }
}
