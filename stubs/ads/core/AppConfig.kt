// Stand-in for the Chartboost SDK's app configuration singleton (app id set at start).
package ads.core

class AppConfig {
    @Suppress("PropertyName")
    var _appId: String = ""

    companion object {
        @JvmStatic
        val instance = AppConfig()
    }
}
