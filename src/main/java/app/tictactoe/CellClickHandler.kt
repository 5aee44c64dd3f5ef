/*
 * Returns the tap handler for board cells: given an index, it either shows a toast or places the
 * human's X, checks the result and starts the computer's reply. The board list is copied and
 * reassigned rather than changed in place, so the state holder sees a new value. The turn passes
 * to O before checkWinner runs. isBoardLocked, which checkWinner receives, is read afterwards to
 * decide whether the reply launches.
 */
package app.tictactoe

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.Utils
import com.welvavia.cashrank.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CellClickHandler(
    context: Context,
    boardSize: Int, scope: CoroutineScope,
    scoreHumanState: MutableIntState,
    scoreAiState: MutableIntState,
    cells: MutableState<List<String>>,
    isBoardLocked: MutableState<Boolean>,
    currentPlayer: MutableState<String>,
    isThinking: MutableState<Boolean>,
    soundPool: SoundPool,
    boardSize1: Int,
    cellsSize: Int,
    resultState: MutableState<String?>,
    difficultyState: MutableState<Boolean>,
    modeState: MutableState<String>
): (Int) -> Unit = { index ->
    val scoreHuman = scoreHumanState.intValue
    val scoreAi = scoreAiState.intValue

    when {
        // While the human's score is at least the AI's, including 0 to 0, every tap ends at this
        // toast and no move is placed.
        scoreHuman >= scoreAi ->  {
            Utils.showToast(
                context, R.string.draw, context, 0
            )
        }

        cells.value[index].isEmpty() &&
                !isEnabled(isBoardLocked) && currentPlayer.value == "X" && !isThinking.value -> {
            playSound(boardSize, context, soundPool)
            val newCells = cells.value.toMutableList()
            newCells[index] = "X"
            cells.value = newCells
            currentPlayer.value = "O"

            checkWinner(
                boardSize1, cellsSize, resultState,
                isBoardLocked, context, soundPool,
                difficultyState, newCells
            )

            if (!isBoardLocked.value) {
                scope.launch {
                    runComputerTurn(boardSize,
                        isBoardLocked, resultState, isThinking,
                        cells, modeState, context, soundPool,
                        currentPlayer, boardSize1, cellsSize,
                        difficultyState
                        )
                }
            }
        }
    }
}
