// Stand-in for the Chartboost SDK's factory lambda of the privacy component (kind 9).
package ads.core

class LazyComponentFactory(private val androidComponent: AndroidComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any = PrivacyApi(androidComponent)
}
