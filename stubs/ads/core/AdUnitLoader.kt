// Stand-in for the Chartboost ad unit loader: keeps the load requests it is given (no network).
package ads.core

class AdUnitLoader {
    val requests = mutableListOf<String>()

    fun load(location: String, unit: AdUnit, extra: String?, bannerParams: BannerParams?) {
        requests.add(location)
    }
}
