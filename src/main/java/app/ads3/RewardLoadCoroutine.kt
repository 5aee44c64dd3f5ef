/*
 * connectAndLoad is a suspend function and runs in a coroutine. It polls Unity Ads once a second
 * and shows a countdown in the status text. It then hands loading of the provider's ad unit to
 * UnityLoadListener, or clears the loading flag and shows a toast if the SDK never became ready.
 */
package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import app.auth.Utils
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.AdProvider
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.delay

class RewardLoadCoroutine(
    private val context: Context,
    private val provider: AdProvider,
    private val statusText: Y_2<String>,
    private val isAdLoading: Y_2<Boolean>,
    private val activity: Activity,
    private val adToken: String,
    private val userId: String,
    private val requestId: Int,
    private val soundPool: SoundPool,
    private val loadingState: Y_2<List<AdProvider>>,
    private val providersState: Y_2<Float>
) {
    suspend fun connectAndLoad() {
        // Give the Unity Ads SDK up to ten seconds to finish initializing
        for (k in 0 until 10) {
            if (UnityAds.isInitialized()) break

            // Counts down from 10 to 1: k = 0 shows 10 and k = 9 shows 1.
            val tick = 10 - k
            statusText.value = "CONNECTING TO UNITY ($tick)..."

            delay(1000)
        }

        // This is checked again because the loop can also end after its tenth delay without the
        // SDK becoming ready.
        if (!UnityAds.isInitialized()) {
            RewardScreen.updateState(isAdLoading, false)
            Utils.showToast(context, R.string.unity_not_initialized, context, 1)
            return
        }

        statusText.value = context.getString(R.string.connecting_unity_loading_ad)

        UnityAds.load(
            provider.ad_unit_id,
            UnityLoadListener(requestId, isAdLoading, loadingState, providersState, activity, context, soundPool, provider, adToken, userId)
        )
    }
}
