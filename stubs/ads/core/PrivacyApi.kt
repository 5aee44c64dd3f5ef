// Stand-in for the Chartboost SDK's privacy store (consent entries kept in the SDK preferences).
package ads.core

open class PrivacyApi(val androidComponent: AndroidComponent? = null)
