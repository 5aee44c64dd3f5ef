package app.spin

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

import com.google.android.gms.internal.ads.UC

import confetti.TimerParticle
import drawscope.CanvasScope
import geometry.SizeMath
import graphics.ColorValue
import offsets.OmJsBridge
import ranges.LazyFactory
import runtime.MutableFloatHolder
import sizes.SizeValue
import transform.Rotator

// Each particle falls from the vertical centre, rotated around the canvas centre and fading with progress.
fun ParticleCanvasDraw(particles: List<WheelSpinParams>, progress: MutableFloatHolder): (CanvasScope) -> Unit = { drawScope: CanvasScope ->
    for (p in particles) {
        val width = SizeMath.width(drawScope.size())
        val half = 2f
        val velocityX = p.velocityX
        // progress must be a ParcelableSnapshotMutableFloatState, or this cast throws.
        val state = progress as ParcelableSnapshotMutableFloatState
        val x = state.floatValue * velocityX
        val spread = 600f
        val baseY = SizeMath.height(drawScope.size()) / half
        val rise = state.floatValue * p.velocityY * spread + baseY
        val t = state.floatValue
        // y = f²·500 + f·vy·600 + height/2. With f=0.5, vy=-1 and height 800, that gives 125 − 300
        // + 400 = 225.
        val y = state.floatValue * t * 500f + rise
        val rotation = state.floatValue * p.spin
        val pivot = drawScope.center()
        val drawContext = drawScope.drawContext()
        val savedSize = drawContext.currentSize()
        // Save and restore wrap each particle, so rotations don't add up across the loop.
        drawContext.canvas().save()
        (drawContext.transform as Rotator).rotate(rotation, pivot)
        // Alpha is 1 − f/2.5, clamped to 0..1. It is 0.6 at f=1 and 0 from f=2.5 on. x = f·vx·600
        // + width/2.
        UC.r(
            drawScope,
            ColorValue.withAlpha(LazyFactory.coerceIn(1.0f - state.floatValue / 2.5f, 0.0f, 1.0f), p.color),
            OmJsBridge.offset(x * spread + width / half, y),
            SizeValue.of(12.0f, 12.0f),
            0.0f,
            120
        )
        drawContext.canvas().restore()
        drawContext.resize(savedSize)
    }
}

// Each particle falls from the upper third, rotated around the canvas centre and fading with progress.
fun TimerParticleCanvasDraw(particles: List<TimerParticle>, progress: MutableFloatHolder): (CanvasScope) -> Unit = { drawScope: CanvasScope ->
    for (p in particles) {
        val halfWidth = SizeMath.width(drawScope.size()) / 2f
        val velocityX = p.velocityX
        val state = progress as ParcelableSnapshotMutableFloatState
        val x = state.floatValue * velocityX
        val spread = 500f
        val baseY = SizeMath.height(drawScope.size()) / 3f
        val rise = state.floatValue * p.velocityY * spread + baseY
        val t = state.floatValue
        // y = f²·800 + f·vy·500 + height/3. Alpha below reaches 0 at f=2 and is 0.5 at f=1.
        val y = state.floatValue * t * 800f + rise
        val rotation = state.floatValue * p.spin
        val pivot = drawScope.center()
        val drawContext = drawScope.drawContext()
        val savedSize = drawContext.currentSize()
        drawContext.canvas().save()
        (drawContext.transform as Rotator).rotate(rotation, pivot)
        UC.r(
            drawScope,
            ColorValue.withAlpha(LazyFactory.coerceIn(1.0f - state.floatValue / 2.0f, 0.0f, 1.0f), p.color),
            OmJsBridge.offset(x * spread + halfWidth, y),
            SizeValue.of(15.0f, 8.0f),
            0.0f,
            120
        )
        drawContext.canvas().restore()
        // Puts back the size saved before the rotation.
        drawContext.resize(savedSize)
    }
}
