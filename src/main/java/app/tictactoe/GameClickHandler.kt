/*
 * Click handler that counts each invocation and then starts a game reset in one of two ways. On a
 * divisor-th click with an Activity present, it hands a ResetGameAction to AdManager.showAd under
 * the tag "tictactoe". Otherwise it calls resetGame directly. Both paths carry the same thirteen
 * values, and this class only passes the Y_2 states and the SoundPool along without reading them.
 */
package app.tictactoe

import T.X_2
import T.Y_2
import app.ads2.AdManager
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import kotlin.jvm.internal.Lambda

internal class GameClickHandler(
    val host: Activity?,
    val clickCount: X_2,
    val divisor: X_2,
    val context: Context,
    val soundId: Int,
    val sourceB: X_2,
    val sourceC: X_2,
    val pool: SoundPool,
    val cells: Y_2<List<String>>,
    val turn: Y_2<String?>,
    val winner: Y_2<Boolean>,
    val difficulty: Y_2<Boolean>,
    val moveCount: Y_2<Boolean>,
    val scoreHumanState: Y_2<String>,
    val scoreAiState: Y_2<Boolean>,
    val statusState: Y_2<String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val emptyCell = EMPTY_CELL
        // clickCount and divisor must be ParcelableSnapshotMutableIntState at runtime, because any
        // other X_2 makes these casts throw ClassCastException.
        val clicks = clickCount as ParcelableSnapshotMutableIntState
        clicks.i(clicks.h() + 1)
        // Every divisor-th click shows an ad before resetting the game.
        if (host != null && clicks.h() > 0 && clicks.h() % (divisor as ParcelableSnapshotMutableIntState).h() == 0) {
            AdManager.showAd(
                "tictactoe",
                host,
                ResetGameAction(
                    context,
                    soundId,
                    sourceB,
                    sourceC,
                    pool,
                    cells,
                    turn,
                    winner,
                    difficulty,
                    moveCount,
                    scoreHumanState,
                    scoreAiState,
                    statusState,
                ),
            )
        } else {
            // Takes the same arguments as ResetGameAction above; keep both lists in step.
            resetGame(
                context,
                soundId,
                sourceB,
                sourceC,
                pool,
                cells,
                turn,
                winner,
                difficulty,
                moveCount,
                scoreHumanState,
                scoreAiState,
                statusState,
            )
        }
    }
}
