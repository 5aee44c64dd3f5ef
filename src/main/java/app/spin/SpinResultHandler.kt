package app.spin

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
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
 * Finds the won segment and spins the wheel so that it stops under the pointer.
 */
fun spinResultHandler(
    context: Context,
    scope: CoroutineScope,
    spinning: MutableState<Boolean>,
    currentRewards: MutableState<List<SpinReward>>,
    rotation: Animatable<Float, AnimationVector1D>,
    index: Int,
    soundPool: SoundPool,
    showResult: MutableState<Boolean>,
    resultText: MutableState<String>,
    cumX: MutableIntState,
    isFreeSpin: MutableState<Boolean>
): (SpinResult?) -> Unit = { res ->
    if (res != null) {
        // Segments are matched by label, taking the first if labels repeat; an empty list also
        // gives -1, so the division below never sees size 0.
        val idx = currentRewards.value.indexOfFirst { it.label == res.label }
        if (idx == -1) {
            spinning.value = false
        } else {
            // With 8 rewards, seg is 45 and index 2 gives 270 - (22.5 + 90) = 157.5.
            val seg = 360f / currentRewards.value.size
            // Segment centre measured from the top of the wheel (270 degrees)
            var totalTarget = 270f - (seg / 2f + idx * seg)
            // Since idx < size, the value is above -90, so one pass brings it into [0, 360); index
            // 7 of 8 gives -67.5 + 360 = 292.5.
            while (totalTarget < 0f) { totalTarget += 360f }
            scope.launch {
                spinAnimationRunner_(
                    rotation, totalTarget, index, res, context, spinning,
                    soundPool, showResult, resultText, cumX, isFreeSpin
                )
            }
        }
    } else {
        // A null result means the spin request failed; the wheel is released without animating.
        spinning.value = false
        Utils.showToast(context, 2131755168, context, 0)
    }
}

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
        // Without the secure token no ad is requested.
        resp == null -> {
            loading.value = false
            Toast.makeText(context, "Secure connection failed. Try again.", Toast.LENGTH_SHORT).show()
        }
        // With a token but no activity nothing happens and loading is left unchanged.
        activity != null -> {
            loading.value = true
            pollMessage.value = "CONNECTING..."
            val _cfg = provider
            val _isUnity = _cfg.title.contains("Unity", ignoreCase = true)
            val _isStartIo = _cfg.title.contains("Start.io", ignoreCase = true)

            when {
                // The provider is picked by title substring; Start.io and StartApp are checked
                // before Unity, so a title naming both goes here.
                _isStartIo || _cfg.title.contains("StartApp", ignoreCase = true) -> {
                    pollMessage.value = context.getString(2131755514)
                    // The SDK is initialised on every load, just before the ad is requested.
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
                    scope.launch {
                        RewardLoadCoroutine(context, _cfg, pollMessage, loading, activity, resp,
                            rewardTag, index, soundPool, showReward, rewardText
                        ).connectAndLoad()
                    }
                }

                else -> {
                    // Any title not matching the checks above falls back to AdMob using the
                    // provider's ad unit id.
                    pollMessage.value = context.getString(2131755513)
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
