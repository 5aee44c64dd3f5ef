package plans

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.R
import org.json.JSONObject

/** Colours and brushes of the plans screen. */
val backgroundTop = Color(0xFF1A1033)
val planAccent = Color(0xFFFFD700)
val planSubtitle = Color(0xFF9E9E9E)
val freePlanBrush = Brush.linearGradient(listOf(Color(0xFF37474F), Color(0xFF263238)))
val goldPlanBrush = Brush.linearGradient(listOf(Color(0xFF5D4700), Color(0xFF2B2100)))
val premiumPlanBrush = Brush.linearGradient(listOf(Color(0xFF4A0072), Color(0xFF1F0033)))

/** The plans screen's back button icon. */
val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back", tint = Color.White) }

/** One plan: its [label] over [brush]; the plan's own entry in [planData] (by [key]) gives its price; Choose hands [key] to [onPick]. */
@Composable
fun PlanCard(key: String, label: String, brush: Brush, accent: Color, planData: JSONObject, onPick: (String) -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier.fillMaxWidth().background(brush, shape).border(1.dp, accent.copy(alpha = 0.5f), shape).padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(label, color = accent, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            planData.optJSONObject(key)?.optString("price")?.let { Text(it, color = Color.White, fontSize = 13.sp) }
        }
        Button(onClick = { onPick(key) }, colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = Color.Black)) {
            Text(stringResource(R.string.shop_plan_choose))
        }
    }
}
