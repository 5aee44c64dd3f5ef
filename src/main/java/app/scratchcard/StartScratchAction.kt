package app.scratchcard

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import com.welvavia.cashrank.R
import com.welvavia.cashrank.network.ApiClient
import org.json.JSONObject

/**
 * The start button of a card: with cards left, draws a new card (POST /api/scratch/claim with an
 * empty body) and hands the reply to [ResultRunnable], which fills the card and turns [status] to
 * "scratching". [remaining] is today's count of cards left; at 0 only the no-cards message shows.
 * [processing] blocks repeat taps until the reply is in.
 */
@Suppress("UNCHECKED_CAST")
class StartScratchAction(
    private val remaining: Int,
    private val context: Context,
    private val title: String,
    private val processing: MutableState<Boolean>,
    private val soundId: Int,
    private val soundPool: SoundPool,
    private val activity: Activity?,
    private val path: Path,
    private val winAmount: MutableState<Double>,
    private val claimToken: MutableState<String>,
    private val interstitialInterval: MutableIntState,
    private val label: MutableState<String>,
    private val strokeVersion: MutableIntState,
    private val revealedCells: MutableIntState,
    private val status: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (processing.value) return
        Stack.playSound(soundId, context, soundPool)
        if (remaining <= 0) {
            Toast.makeText(context, R.string.scratch_no_cards_left, Toast.LENGTH_SHORT).show()
            return
        }
        processing.value = true
        ApiClient.authenticatedPost(context, "/api/scratch/claim", JSONObject()) { body ->
            val response = try {
                JSONObject(body!!)
            } catch (e: Exception) {
                JSONObject().put("error", context.getString(R.string.scratch_network_error))
            }
            ResultRunnable(
                response, context, path, processing as MutableState<Any?>, winAmount as MutableState<Any?>,
                claimToken as MutableState<Any?>, interstitialInterval, label as MutableState<Any?>, strokeVersion,
                revealedCells, status as MutableState<Any?>
            ).run()
        }
    }
}
