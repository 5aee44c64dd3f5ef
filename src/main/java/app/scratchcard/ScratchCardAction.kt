package app.scratchcard

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/**
 * Pointer input of the scratch surface ([width] x [height] px, a finger [brush] px wide): each
 * point extends [path], bumps [strokeVersion] (which redraws the cover) and marks the cells of a
 * 5 x 5 grid it touches in [revealedCells]. [revealedPercent] follows the marked share; at
 * [REVEAL_PERCENT] the card turns "claimable".
 */
class ScratchCardAction(
    private val context: Context,
    private val soundPool: SoundPool,
    private val width: Int,
    private val path: Path,
    private val height: Int,
    private val brush: Int,
    private val revealedPercent: MutableIntState,
    private val revealedCells: MutableIntState,
    private val strokeVersion: MutableIntState,
    private val status: MutableState<String>,
    private val winAmount: MutableState<Double>
) {
    fun start(point: Offset) {
        path.moveTo(point.x, point.y)
        mark(point)
    }

    fun move(point: Offset) {
        path.lineTo(point.x, point.y)
        mark(point)
    }

    private fun mark(point: Offset) {
        if (status.value != "scratching" || width <= 0 || height <= 0) return
        var cells = revealedCells.intValue
        val half = brush / 2f
        for (x in listOf(point.x - half, point.x, point.x + half)) {
            for (y in listOf(point.y - half, point.y, point.y + half)) {
                val col = (x * GRID / width).toInt().coerceIn(0, GRID - 1)
                val row = (y * GRID / height).toInt().coerceIn(0, GRID - 1)
                cells = cells or (1 shl (row * GRID + col))
            }
        }
        revealedCells.intValue = cells
        revealedPercent.intValue = Integer.bitCount(cells) * 100 / (GRID * GRID)
        strokeVersion.intValue++
        if (revealedPercent.intValue >= REVEAL_PERCENT) {
            status.value = "claimable"
        }
    }

    companion object {
        const val GRID = 5
        const val REVEAL_PERCENT = 60
    }
}
