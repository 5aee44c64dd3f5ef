// Stand-in for the Chartboost SDK's factory lambda of the identity component (kind 0).
package ads.core

class ApplicationInfoProvider(private val applicationComponent: ApplicationComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any = BoostAuthCallback(applicationComponent)
}
