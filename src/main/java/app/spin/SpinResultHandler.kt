/*
 * Builds the callback run when a secure token request answers. A null response stops loading and
 * shows a toast; otherwise the provider's title picks one of three rewarded-ad paths. Titles
 * naming Start.io or StartApp use the StartApp SDK with a listener, titles naming Unity run a
 * coroutine that connects and loads, and all others go through a Google Mobile Ads rewarded load
 * with the provider's ad unit id. Each path is handed the response string, reward tag, states and
 * sound pool.
 */
package app.spin

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.welvavia.cashrank.model.AdProvider
import app.ads3.RewardLoadCoroutine
import app.ads3.RewardLoadCallback as AdMobLoadCallback
import app.ads3.StartAppAdListener as RewardListener
import com.welvavia.cashrank.model.SpinResult
import com.welvavia.cashrank.model.SpinReward
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.Utils

/**
 * Loads a rewarded ad from the given provider once the secure token is available.
 */
fun loadAdProvider(
    provider: AdProvider,
    context: Context,
    activity: Activity?,
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    pollMessage: MutableState<String>,
    rewardTag: String,
    index: Int,
    soundPool: SoundPool,
    showReward: MutableState<List<AdProvider>>,
    rewardText: MutableState<Float>
): (String?) -> Unit = { resp ->
    when {
        resp == null -> {
            loading.value = false
            Toast.makeText(context, "Secure connection failed. Try again.", Toast.LENGTH_SHORT).show()
        }
        // With a non-null response but no activity, nothing happens: loading and the message stay
        // as they were.
        activity != null -> {
            loading.value = true
            pollMessage.value = "CONNECTING..."
            val _cfg = provider
            val _isUnity = _cfg.title.contains("Unity", ignoreCase = true)
            val _isStartIo = _cfg.title.contains("Start.io", ignoreCase = true)

            when {
                // This check comes first, so a title containing both "Unity" and "StartApp" takes
                // the StartApp path.
                _isStartIo || _cfg.title.contains("StartApp", ignoreCase = true) -> {
                    pollMessage.value = context.getString(2131755514)
                    // The SDK is initialised on every load before the ad object is created.
                    StartAppSDK.init(context, "YOUR_STARTAPP_APP_ID", false)
                    val adObj = StartAppAd(context)
                    adObj.loadAd(
                        StartAppAd.AdMode.REWARDED_VIDEO,
                        RewardListener(adObj, _cfg, resp, rewardTag, loading, activity, index,
                            context, soundPool, showReward, rewardText
                        )
                    )
                }

                _isUnity -> {
                    // This branch sets no message of its own, so "CONNECTING..." stays unless the
                    // coroutine changes it.
                    scope.launch {
                        RewardLoadCoroutine(context, _cfg, pollMessage, loading, activity, resp,
                            rewardTag, index, soundPool, showReward, rewardText
                        ).connectAndLoad()
                    }
                }

                else -> {
                    pollMessage.value = context.getString(2131755513)
                    // A default request with no extra targeting; the load result goes to
                    // AdMobLoadCallback.
                    val req = AdRequest.Builder()
                        .build()
                    RewardedAd.load(
                        context,
                        _cfg.ad_unit_id,
                        req,
                        AdMobLoadCallback(index, loading, showReward, rewardText, activity,
                            context, soundPool, _cfg, resp, rewardTag
                        )
                    )
                }
            }
        }
    }
}
