// Stand-in for an internal of Yandex's Chartboost mediation adapter (R8 name); only the members the adapter's files call.
package com.yandex.mobile.ads.mediation.chartboost

/** Holds the adapter's shared value, made on first use. */
class s_2(initializer: () -> Any?) {
    @JvmField
    val a_3: Lazy<Any?> = lazy(initializer)
}
