package com.yandex.mobile.ads.mediation.chartboost

import ads.CachedAd

/**
 * Captures holder and ad so the load event can be delivered later.
 */
internal class AdLoadedCallback(
    private val holder: cbg,
    private val ad: CachedAd,
) : () -> Unit {

    override fun invoke() {
        holder.a.onAdLoaded(ad)
    }
}
