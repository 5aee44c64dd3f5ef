package app.ads3

import T.Y_2
import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.widget.Toast
import com.welvavia.cashrank.R
import com.welvavia.cashrank.model.AdProvider
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppAdListener(
    val ad: StartAppAd,
    val provider: AdProvider,
    val placement: String,
    val rewardType: String,
    val loading: Y_2<Boolean>,
    val activity: Activity,
    val slot: Int,
    val context: Context,
    val soundPool: SoundPool,
    val providers: Y_2<List<AdProvider>>,
    val progress: Y_2<Float>
) : AdEventListener {

    /**
     * Clears loading so the button works again. inAd may be null, so the message argument can be
     * null.
     */
    override fun onFailedToReceiveAd(inAd: Ad?) {
        AdRewardScreen.setLoading(loading, false)
        Toast.makeText(context, context.getString(R.string.error_ad_not_ready, inAd?.errorMessage), Toast.LENGTH_LONG)
            .show()
    }

    override fun onReceiveAd(inAd: Ad) {
        // The video listener is set before showAd, so it is in place for the whole playback.
        ad.setVideoListener(
            StartAppVideoListener(
                slot, loading, providers, progress, activity,
                context, soundPool, provider, placement, rewardType
            )
        )

        val onDismissCallback = c0.m_2(7, loading, context)
        ad.showAd(onDismissCallback)
    }
}
