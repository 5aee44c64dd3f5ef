// Stand-in for the Chartboost SDK's identity component.
package ads.core

class BoostAuthCallback(val applicationComponent: ApplicationComponent)
