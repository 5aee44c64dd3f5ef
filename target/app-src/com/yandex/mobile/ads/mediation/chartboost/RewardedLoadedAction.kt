package com.yandex.mobile.ads.mediation.chartboost

// Bound reference to the holder's onRewardedAdLoaded, forwarding to its listener.
internal class RewardedLoadedAction(
    private val receiver: cbv,
) : () -> Unit {

    override fun invoke() {
        // Reads receiver.a at call time, so a later replacement is used.
        receiver.a.onRewardedAdLoaded()
    }
}
