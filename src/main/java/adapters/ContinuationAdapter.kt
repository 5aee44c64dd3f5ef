package adapters

import com.startapp.sdk.adsbase.adlisteners.VideoListener

/** StartApp video listener of a rewarded show: a completed video grants the reward. */
class ContinuationAdapter(private val onReward: () -> Unit) : VideoListener {
    override fun onVideoCompleted() {
        onReward()
    }
}
