// Stand-in for an internal of Yandex's Chartboost mediation adapter (R8 name); only the members the adapter's files call.
package com.yandex.mobile.ads.mediation.chartboost

/** Reports a loaded interstitial to [a]. */
class cbo(@JvmField val a: Listener) {
    interface Listener {
        fun onInterstitialLoaded()
    }
}
