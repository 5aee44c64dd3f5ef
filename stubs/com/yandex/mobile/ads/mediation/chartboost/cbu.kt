// Stand-in for an internal of Yandex's Chartboost mediation adapter (R8 name); only the members the adapter's files call.
package com.yandex.mobile.ads.mediation.chartboost

class cbu
