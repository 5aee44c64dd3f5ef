// Stand-in for an internal of Yandex's Chartboost mediation adapter (R8 name); only the members the adapter's files call.
package com.yandex.mobile.ads.mediation.chartboost

/** A banner size: [a] width, [b] height. */
class cbi(@JvmField val a: Int, @JvmField val b: Int)
