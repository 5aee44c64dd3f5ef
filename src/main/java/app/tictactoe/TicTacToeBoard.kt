/*
 * Exposes drawBoard, drawScoreCard and drawTurnIndicator in a form that takes an explicit Composer
 * and changed flags. Each one pairs a stored composable lambda, which calls the same-named
 * composable that has no Composer parameter, with a public function. That function casts the
 * lambda to ComposableLambda and invokes it with the arguments plus composer and changed.
 */
package app.tictactoe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** [drawBoard], [drawScoreCard] and [drawTurnIndicator] as decompiled callers (restart lambdas) call them: with their composer and changed flags. */
object TicTacToeBoard {
    /**
     * The board arrives as List<*> and is cast to List<String> only here, inside the lambda.
     */
    @Suppress("UNCHECKED_CAST")
    private val boardFn: @Composable (List<*>, (Int) -> Unit, Boolean) -> Unit = { board, onCellClick, enabled ->
        drawBoard(board as List<String>, onCellClick, enabled)
    }

    fun drawBoard(board: List<*>, onCellClick: (Int) -> Unit, enabled: Boolean, composer: Composer, changed: Int) {
        (boardFn as ComposableLambda).invoke(board, onCellClick, enabled, composer, changed)
    }

    private val scoreCardFn: @Composable (Double, Int, Int) -> Unit = { reward, played, limit -> drawScoreCard(reward, played, limit) }

    fun drawScoreCard(reward: Double, played: Int, limit: Int, composer: Composer, changed: Int) {
        (scoreCardFn as ComposableLambda).invoke(reward, played, limit, composer, changed)
    }

    private val turnIndicatorFn: @Composable (String?, Boolean, String, Boolean) -> Unit = { mark, isGameOver, currentPlayer, isThinking ->
        drawTurnIndicator(mark, isGameOver, currentPlayer, isThinking)
    }

    fun drawTurnIndicator(mark: String?, isGameOver: Boolean, currentPlayer: String, isThinking: Boolean, composer: Composer, changed: Int) {
        (turnIndicatorFn as ComposableLambda).invoke(mark, isGameOver, currentPlayer, isThinking, composer, changed)
    }
}
