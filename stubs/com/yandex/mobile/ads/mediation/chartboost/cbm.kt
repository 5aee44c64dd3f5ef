// Stand-in for an internal of Yandex's Chartboost mediation adapter (R8 name); only the members the adapter's files call.
package com.yandex.mobile.ads.mediation.chartboost

/** Built from the adapter's shared value. */
class cbm(@JvmField val a: Any?)
