/*
 * Wraps resetGame in a lambda with no parameters, capturing every state holder when the action is
 * built, so each later call resets through the same holders passed in the same order.
 */
package app.tictactoe

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * soundState and resultState are only renamed locally before being forwarded.
 */
fun ResetGameAction(
    context: Context, boardSize: Int, scoreHumanState: MutableIntState,
    scoreAiState: MutableIntState, soundPool: SoundPool,
    difficultyState: MutableState<List<String>>, currentPlayerState: MutableState<String?>,
    loadingState: MutableState<Boolean>, errorState: MutableState<Boolean>,
    statusState: MutableState<Boolean>, cellsState: MutableState<String>,
    soundState: MutableState<Boolean>, resultState: MutableState<String>
): () -> Unit =
    {
        val sound = soundState
        val res = resultState
        resetGame(context, boardSize, scoreHumanState, scoreAiState,
            soundPool, difficultyState, currentPlayerState,
            loadingState, errorState, statusState,
            cellsState, sound, res)
    }
