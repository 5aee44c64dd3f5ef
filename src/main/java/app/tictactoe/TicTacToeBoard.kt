package app.tictactoe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** [drawBoard] as decompiled callers (restart lambdas) call it: with their composer and changed flags. */
object TicTacToeBoard {
    @Suppress("UNCHECKED_CAST")
    private val boardFn: @Composable (List<*>, (Int) -> Unit, Boolean) -> Unit = { board, onCellClick, enabled ->
        drawBoard(board as List<String>, onCellClick, enabled)
    }

    fun drawBoard(board: List<*>, onCellClick: (Int) -> Unit, enabled: Boolean, composer: Composer, changed: Int) {
        (boardFn as ComposableLambda).invoke(board, onCellClick, enabled, composer, changed)
    }
}
