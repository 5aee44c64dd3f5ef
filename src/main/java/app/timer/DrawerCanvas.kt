/*
 * Holds timer drawing lambdas: a dot grid and a faint dashed circle in GOLD, plus two identity
 * mappers handed to withFrameNanos so frame times come back as raw nanoseconds.
 */
package app.timer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object DrawerCanvas {
  // Dot grid spaced 80dp apart
  val GRID_CANVAS: DrawScope.() -> Unit = {
    val spacing = 80.dp.toPx().toInt()
    for (x in 0..size.width.toInt() step spacing) {
      // Ranges include the edge when the size is an exact multiple of spacing: 400 px width with
      // 200 px spacing gives columns at 0, 200 and 400.
      for (y in 0..size.height.toInt() step spacing) {
        drawCircle(
          color = GOLD,
          radius = 1.5.dp.toPx(),
          center = Offset(x = x.toFloat(), y = y.toFloat())
        )
      }
    }
  }

  val START_TIME_TO_LONG: (Long) -> Long = { it }

  val END_TIME_TO_LONG: (Long) -> Long = { it }

  /**
   * The dash pattern draws 5 px and skips 40 px; the circle uses default centre and radius, half
   * the smaller side.
   */
  val DASHED_LINE_CANVAS: DrawScope.() -> Unit = {
    val color = GOLD.copy(alpha = 0.2f)
    val pathEffect = floatArrayOf(5f, 40f)
    drawCircle(
      color = color,
      style = Stroke(width = 15f, pathEffect = PathEffect.dashPathEffect(pathEffect, 0f))
    )
  }
}
