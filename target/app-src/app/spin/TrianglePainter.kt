package app.spin

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

class TrianglePainter(
    private val fillColor: Color,
    private val strokeColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(receiver: DrawScope) {
        val width = receiver.size.width
        val height = receiver.size.height
        // Drawn upside down so the tip points to the bottom
        receiver.rotate(180.0f) {
            val path = Path()
            val f = width / 2.0f
            // The path goes apex, right corner, notch, left corner. The notch at 85% height gives
            // the arrowhead cut: with height 40 it sits at y = 34.
            path.moveTo(f, 0.0f)
            path.lineTo(width, height)
            val f2 = height * 0.85f
            path.lineTo(f, f2)
            path.lineTo(0.0f, height)
            path.close()
            drawPath(path, fillColor)
            drawPath(path, strokeColor, style = Stroke(width = 4.0f))
            val color = Color.Black.copy(alpha = 0.8f)
            val dotRadius = 6.dp.toPx()
            val centerOffset = Offset(width / 2, f2)
            // Draws a dark dot with a stroke-colored center over the notch point.
            drawCircle(color, dotRadius, centerOffset)
            drawCircle(strokeColor, 3.dp.toPx(), Offset(width / 2, f2))
        }
    }
}
