/*
 * Calls the game's checkWinner and runComputerTurn directly with Compose state holders and reads
 * the results back from them. check turns a nine-character string, read row by row with '.' for a
 * free cell, into the board list. computerMove builds the board the same way, resets the flags,
 * runs one O turn at the MEDIUM level and returns the board. The winner, over and won holders are
 * fields shared by every call, so each case resets them before it runs.
 */
package app.tictactoe

import android.media.SoundPool
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's result detection and the computer's choice of move. */
@RunWith(RobolectricTestRunner::class)
class TicTacToeRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val pool = SoundPool.Builder().build()
    /**
     * checkWinner writes these three holders. In the cases here, won becomes true for the X win
     * and stays false for the O win.
     */
    private val winner = mutableStateOf<String?>(null)
    private val over = mutableStateOf(false)
    private val won = mutableStateOf(false)

    /**
     * Cells follow reading order: "XO.XO.X.." puts X in cells 0, 3 and 6, the left column.
     */
    private fun check(cells: String) = checkWinner(0, 0, winner, over, context, pool, won, cells.map { if (it == '.') "" else it.toString() })

    @Test fun linesWinAndAFullBoardWithoutOneIsADraw() {
        check("XO.XO.X..")
        assertEquals("X", winner.value); assertTrue(over.value && won.value)

        winner.value = null; over.value = false; won.value = false
        check("XXO.OXO..")
        assertEquals("O", winner.value); assertTrue(over.value); assertFalse(won.value)

        winner.value = null; over.value = false
        // The last move fills the board and completes a line: a win, not a draw
        check("XOXOXOOXX")
        assertEquals("X", winner.value)

        winner.value = null; over.value = false; won.value = false
        // This board fills all nine cells with no three in a line, so over is set and no winner is
        // named.
        check("XOXXOOOXX")
        assertNull(winner.value); assertTrue(over.value); assertFalse(won.value)

        over.value = false
        check("XO.......")
        assertFalse(over.value)
    }

    private fun computerMove(cells: String): List<String> {
        val board = mutableStateOf(cells.map { if (it == '.') "" else it.toString() })
        val turn = mutableStateOf("O")
        winner.value = null; over.value = false; won.value = false
        runBlocking {
            runComputerTurn(0, over, winner, mutableStateOf(false), board, mutableStateOf("MEDIUM"), context, pool, turn, 0, 0, won)
        }
        assertEquals("X", turn.value)
        return board.value
    }

    @Test fun theComputerTakesItsWinBeforeBlockingThenBlocksThenTakesTheCentre() {
        // O can complete the middle column while X threatens the top row
        assertEquals("O", computerMove("XX.OO.X..")[5])
        assertEquals("O", winner.value); assertTrue(over.value)
        // Only X threatens: O blocks
        assertEquals("O", computerMove("XX.......")[2])
        assertFalse(over.value)
        // Nothing to win or block: the centre
        assertEquals("O", computerMove("X........")[4])
    }
}
