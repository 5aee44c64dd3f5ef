// Stand-in for the Chartboost SDK's preloader of ad markup; records what it was asked to preload.
package ads.core

class Preloader {
    val preloaded = mutableListOf<String>()

    fun preload(url: String, key: String, force: Boolean, callback: Any?) {
        preloaded.add(key)
    }
}
