package A

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.dp

/**
 * A draw lambda that R8 merged under this name; kind 19 draws the scratch card's cover: [cover]
 * over the whole card with [path] cleared out of it. Reading [strokeVersion] redraws it as the
 * path grows.
 */
class r_2(
    private val cover: Brush,
    private val path: Path,
    private val strokeVersion: MutableIntState,
    private val kind: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        strokeVersion.intValue
        with(scope) {
            drawIntoCanvas { canvas ->
                canvas.saveLayer(size.toRect(), Paint())
                drawRect(cover)
                drawPath(
                    path, Color.Transparent,
                    style = Stroke(width = 48.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
                    blendMode = BlendMode.Clear
                )
                canvas.restore()
            }
        }
    }
}

private fun androidx.compose.ui.geometry.Size.toRect() = androidx.compose.ui.geometry.Rect(0f, 0f, width, height)
