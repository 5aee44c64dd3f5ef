/*
 * Action run when a provider card is tapped. It plays the sound, then either refuses with the
 * daily_limit_already toast or starts the reward flow by requesting a "video_ads" token from
 * ApiClient, whose callback, app.spin.loadAdProvider, gets the provider and all the shared state.
 */
package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import app.spin.loadAdProvider as RewardTokenCallback
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.AdProvider
import com.welvavia.cashrank.network.ApiClient
import kotlinx.coroutines.CoroutineScope

class RewardTokenRequest(
    val soundIndex: Int,
    val alreadyRewarded: Boolean,
    val context: Context,
    val loading: Y_2<Boolean>,
    val soundPool: SoundPool,
    val status: Y_2<String>,
    val provider: AdProvider,
    val activity: Activity,
    val scope: CoroutineScope,
    val placement: String,
    val slot: Int,
    val providers: Y_2<List<AdProvider>>,
    val progress: Y_2<Float>
) : (() -> Unit) {

    override fun invoke() {
        // Taps while loading is true are ignored entirely, the sound included.
        if (!loading.value) {
            AdRewardScreen.playSound(soundIndex, context, soundPool)
            if (alreadyRewarded) {
                app.auth.Utils.showToast(context, R.string.daily_limit_already, context, 0)
            } else {
                // Set before the network call so later taps are dropped until a listener clears it
                // with setLoading(loading, false).
                loading.value = true
                status.value = "SECURING UPLINK..."
                ApiClient.createRewardToken(
                    context,
                    "video_ads",
                    RewardTokenCallback(
                        provider, context, activity, scope,
                        loading, status, placement, slot,
                        soundPool, providers, progress
                    )
                )
            }
        }
    }
}
