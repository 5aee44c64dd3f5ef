/*
 * Two factories build canvas draw lambdas from a particle list and a progress value that the
 * caller owns. On every draw, each particle is placed by horizontal drift plus a quadratic fall,
 * the canvas is rotated about its centre, and the alpha shrinks as progress grows.
 */
package app.rotation

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.MutableFloatState as MutableFloatHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope as CanvasScope

import app.spin.WheelSpinParams
import confetti.TimerParticle

// Each particle falls from the vertical centre, rotated around the canvas centre and fading with progress.
fun ParticleCanvasDraw(particles: List<WheelSpinParams>, progress: MutableFloatHolder): (CanvasScope) -> Unit = { drawScope: CanvasScope ->
    for (p in particles) {
        val width = drawScope.size.width
        val half = 2f
        val velocityX = p.offsetX
        // The cast requires progress to be a ParcelableSnapshotMutableFloatState; any other
        // MutableFloatState implementation throws ClassCastException on the first draw.
        val state = progress as ParcelableSnapshotMutableFloatState
        val x = state.floatValue * velocityX
        val spread = 600f
        val baseY = drawScope.size.height / half
        val rise = state.floatValue * p.offsetY * spread + baseY
        val t = state.floatValue
        // This gives y = t²·500 + t·offsetY·600 + height/2. With t = 0.5 and offsetY = -1 that is
        // 125 − 300, so the particle sits 175 px above centre; the quadratic term brings it back
        // to centre at t = 1.2.
        val y = state.floatValue * t * 500f + rise
        val rotation = state.floatValue * p.rotation
        val pivot = drawScope.center
        val drawContext = drawScope.drawContext
        val savedSize = drawContext.size
        // The save pairs with restore below so the rotation stays local to this particle; without
        // it each rotation would stack onto the next.
        drawContext.canvas.save()
        drawContext.transform.rotate(rotation, pivot)
        // Alpha is 1 − t/2.5 clamped to [0, 1], giving 0.6 at t = 1 and full transparency from t =
        // 2.5 on.
        drawScope.drawRect(
            Color(p.color.toULong()).copy(alpha = (1.0f - state.floatValue / 2.5f).coerceIn(0.0f, 1.0f)),
            Offset(x * spread + width / half, y),
            Size(12.0f, 12.0f),
        )
        drawContext.canvas.restore()
        drawContext.size = savedSize
    }
}

// Each particle falls from the upper third, rotated around the canvas centre and fading with progress.
fun TimerParticleCanvasDraw(particles: List<TimerParticle>, progress: MutableFloatHolder): (CanvasScope) -> Unit = { drawScope: CanvasScope ->
    for (p in particles) {
        val halfWidth = drawScope.size.width / 2f
        val velocityX = p.velocityX
        val state = progress as ParcelableSnapshotMutableFloatState
        val x = state.floatValue * velocityX
        val spread = 500f
        val baseY = drawScope.size.height / 3f
        val rise = state.floatValue * p.velocityY * spread + baseY
        val t = state.floatValue
        // The fall is steeper than the wheel particles: y = t²·800 + t·velocityY·500 + height/3.
        val y = state.floatValue * t * 800f + rise
        val rotation = state.floatValue * p.spin
        val pivot = drawScope.center
        val drawContext = drawScope.drawContext
        val savedSize = drawContext.size
        drawContext.canvas.save()
        drawContext.transform.rotate(rotation, pivot)
        // Alpha 1 − t/2 reaches zero at t = 2, sooner than in ParticleCanvasDraw.
        drawScope.drawRect(
            Color(p.color.toULong()).copy(alpha = (1.0f - state.floatValue / 2.0f).coerceIn(0.0f, 1.0f)),
            Offset(x * spread + halfWidth, y),
            Size(15.0f, 8.0f),
        )
        // Restore must run before the next particle so that particle's rotation starts from the
        // unrotated canvas.
        drawContext.canvas.restore()
        drawContext.size = savedSize
    }
}
