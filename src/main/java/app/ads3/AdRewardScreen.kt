package app.ads3

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.auth.Utils
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.AdProvider
import com.welvavia.cashrank.network.ApiClient
import com.welvavia.cashrank.network.FetchAdProvidersCallback
import okhttp3.Request

/** The video-ads screen under its other name. */
typealias RewardScreen = AdRewardScreen

/**
 * The video-ads reward screen: one card per ad provider; watching a provider's rewarded video
 * with a "video_ads" token claims its reward (POST /api/earn/video), then the list is reloaded.
 */
object AdRewardScreen {
    /** Plays [soundId] from [pool] unless sounds are turned off in the settings. */
    fun playSound(soundId: Int, context: Context, pool: SoundPool) {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        if (prefs.getBoolean("sound_enabled", true) && soundId != 0) {
            pool.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    fun setLoading(loading: MutableState<Boolean>, value: Boolean) {
        loading.value = value
    }

    fun updateState(loading: MutableState<Boolean>, value: Boolean) = setLoading(loading, value)

    fun setOpen(open: MutableState<Boolean>, value: Boolean) {
        open.value = value
    }

    /** Reloads the provider list (GET /api/ad-providers) as the user with [authToken]; ends [loading]. */
    fun refreshProviders(authToken: String, loading: MutableState<Boolean>, providers: MutableState<List<AdProvider>>) {
        val request = Request.Builder().url(ApiClient.baseUrl() + "/api/ad-providers")
            .addHeader("Authorization", "Bearer $authToken").build()
        ApiClient.client().newCall(request).enqueue(FetchAdProvidersCallback { list, _ ->
            loading.value = false
            if (list != null) providers.value = list.sortedBy { it.sort_order }
        })
    }

    /**
     * The rewarded video of [provider] was watched: claims its reward with the reward [token]
     * (the ad revenue goes with it), then plays [soundId], shows the coins and reloads the list.
     */
    fun onAdCompleted(
        soundId: Int,
        loading: MutableState<Boolean>,
        providers: MutableState<List<AdProvider>>,
        progress: MutableState<Float>,
        activity: Activity,
        context: Context,
        soundPool: SoundPool,
        provider: AdProvider,
        authToken: String,
        token: String,
    ) {
        ApiClient.claimVideoAd(context, provider.id, token) { success, _ ->
            if (success) {
                playSound(soundId, context, soundPool)
                Toast.makeText(context, "+" + provider.reward_amount + " " + context.getString(R.string.coins_label), Toast.LENGTH_LONG).show()
                refreshProviders(authToken, loading, providers)
            } else {
                loading.value = false
                Utils.showToast(context, R.string.ad_processing_failed, context, 0)
            }
        }
    }

    fun claimReward(
        soundId: Int,
        loading: MutableState<Boolean>,
        providers: MutableState<List<AdProvider>>,
        progress: MutableState<Float>,
        activity: Activity,
        context: Context,
        soundPool: SoundPool,
        provider: AdProvider,
        authToken: String,
        token: String,
    ) = onAdCompleted(soundId, loading, providers, progress, activity, context, soundPool, provider, authToken, token)
}
