/*
 * Handles the reward request's HTTP response: on success it plays the sound, shows a long toast of
 * "+", reward_amount and the coins_label string, and reloads providers for the placement;
 * otherwise it shows ad_processing_failed.
 */
package app.ads3

import T.Y_2
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.AdProvider
import okhttp3.Response

class RewardResponseTask(
    val response: Response,
    val soundIndex: Int,
    val context: Context,
    val provider: AdProvider,
    val soundPool: SoundPool,
    val placement: String,
    val loading: Y_2<Boolean>,
    val providers: Y_2<List<AdProvider>>
) : Runnable {

    override fun run() {
        // OkHttp treats only 2xx codes as successful, so a 409 or 500 takes the failure branch.
        if (response.isSuccessful) {
            AdRewardScreen.playSound(soundIndex, context, soundPool)
            Toast.makeText(
                context,
                "+" + provider.reward_amount + " " + context.getString(R.string.coins_label),
                Toast.LENGTH_LONG
            ).show()
            AdRewardScreen.refreshProviders(placement, loading, providers)
        } else {
            app.auth.Utils.showToast(context, R.string.ad_processing_failed, context, 0)
        }
    }
}
