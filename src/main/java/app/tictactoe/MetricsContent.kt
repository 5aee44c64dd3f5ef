/*
 * Ignores its int argument and calls TicTacToeBoard.drawScoreCard with the stored scale, width and
 * height, plus flags or 1 passed through T.q_2.M.
 */
package app.tictactoe

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class MetricsContent(
    val scale: Double,
    val width: Int,
    val height: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p1: Int) {
        TicTacToeBoard.drawScoreCard(scale, width, height, composer, T.q_2.M(flags or 1))
    }
}
