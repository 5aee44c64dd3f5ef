package app.scratchcard

import L.Q_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * The plans screen's plan card. [TierCard] reads the plan's own entry of the plan data (by its key):
 * "unlocked" (missing counts as unlocked), "price" in coins and "days_left" of an active plan, drawn by
 * TierCardContent; tapping an unlocked card hands the key to the plan pick.
 */
object TierCards {
    val MutedTextColor: Long = Color(0xFF9E9E9E).value.toLong()
    val FreeColor: Long = Color(0xFF00E676).value.toLong()
    val CostColor: Long = Color(0xFFFFAB00).value.toLong()
    val CountTextColor: Long = Color(0xFFCFD8DC).value.toLong()

    private val card: @Composable (String, String, Brush, Long, JSONObject, Q_2) -> Unit = { key, label, brush, accent, planData, onPick ->
        val plan = planData.optJSONObject(key) ?: JSONObject()
        val unlocked = plan.optBoolean("unlocked", true)
        val accentColor = Color(accent.toULong())
        Card(
            onClick = { onPick(key) },
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            enabled = unlocked,
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF161616), disabledContainerColor = Color(0xFF161616)),
            border = BorderStroke(1.dp, accentColor.copy(alpha = 0.5f)),
            content = TierCardContent(brush, unlocked, plan.optDouble("price", 0.0), key, label, plan.optInt("days_left"))
                as @Composable ColumnScope.() -> Unit
        )
    }

    /** The plan card as the plans screen calls it. */
    @Composable
    fun TierCard(key: String, label: String, brush: Brush, accent: Color, planData: JSONObject, onPick: Q_2) =
        TierCard(key, label, brush, accent.value.toLong(), planData, onPick, currentComposer, 0)

    /** Its compiled form, which TierCardWrapper restarts. */
    fun TierCard(key: String, label: String, brush: Brush, accent: Long, planData: JSONObject, onPick: Q_2, composer: T.l_2?, changed: Int) {
        val restart = (composer as Composer).startRestartGroup(-1796143717)
        (card as ComposableLambda).invoke(key, label, brush, accent, planData, onPick, restart, 0)
        val again = TierCardWrapper(key, label, brush, accent, planData, onPick, changed, 0) as (Composer?, Int) -> Unit
        restart.endRestartGroup()?.updateScope(again)
    }
}
