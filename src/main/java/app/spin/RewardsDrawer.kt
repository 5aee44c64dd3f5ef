package app.spin

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.welvavia.cashrank.model.SpinReward

/**
 * Draws the wheel: one segment per reward, turned by [rotation] degrees. Segment i starts at
 * rotation + i * (360 / size), clockwise from three o'clock, so spinResultHandler's target angle
 * brings the won segment's centre under the pointer at the top (270 degrees).
 */
class RewardsDrawer(
    private val rewards: List<SpinReward>,
    private val rotation: Float,
    private val mode: Int
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        if (rewards.isEmpty()) return@with
        val seg = 360f / rewards.size
        val radius = size.minDimension / 2f
        val topLeft = Offset(center.x - radius, center.y - radius)
        val wheel = Size(radius * 2f, radius * 2f)
        rewards.forEachIndexed { i, reward ->
            val start = rotation + i * seg
            val fill = if (i % 2 == 0) RewardsSection.tealColor else RewardsSection.greenColor
            drawArc(fill, start, seg, true, topLeft, wheel)
            drawArc(RewardsSection.goldColor, start, seg, true, topLeft, wheel, style = Stroke(2f))
            // The label reads outwards along the segment's centre line.
            rotate(start + seg / 2f, center) {
                val layout = measurer.measure(reward.label, labelStyle, density = Density(density, fontScale))
                drawText(layout, topLeft = Offset(center.x + radius * 0.3f, center.y - layout.size.height / 2f))
            }
        }
        drawCircle(RewardsSection.goldColor, radius, center, style = Stroke(6f))
        drawCircle(RewardsSection.goldColor, radius * 0.1f, center)
    }

    companion object {
        private val measurer = TextMeasurer(createFontFamilyResolver(), Density(1f), LayoutDirection.Ltr)
        private val labelStyle = TextStyle(color = RewardsSection.goldColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
