/*
 * Passes StartApp's video-completed event to the reward screen. It forwards its stored fields to
 * AdRewardScreen.onAdCompleted by position: slot as the sound id, rewardType in the auth-token
 * position and placement as the reward token.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.MutableState
import com.startapp.sdk.adsbase.adlisteners.VideoListener
import com.welvavia.cashrank.model.AdProvider

/** StartApp video listener of the video-ads screen: a completed video claims the provider's reward. */
class StartAppVideoListener(
    val slot: Int,
    val loading: MutableState<Boolean>,
    val providers: MutableState<List<AdProvider>>,
    val progress: MutableState<Float>,
    val activity: Activity,
    val context: Context,
    val soundPool: SoundPool,
    val provider: AdProvider,
    val placement: String,
    val rewardType: String
) : VideoListener {
    override fun onVideoCompleted() {
        AdRewardScreen.onAdCompleted(slot, loading, providers, progress, activity, context, soundPool, provider, rewardType, placement)
    }
}
