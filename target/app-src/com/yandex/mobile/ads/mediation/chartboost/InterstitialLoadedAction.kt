package com.yandex.mobile.ads.mediation.chartboost

// Bound reference to the holder's onInterstitialLoaded, forwarding to its listener.
internal class InterstitialLoadedAction(
    private val receiver: cbo,
) : () -> Unit {

    override fun invoke() {
        // Reads receiver.a at call time, so a later replacement is used.
        receiver.a.onInterstitialLoaded()
    }
}
