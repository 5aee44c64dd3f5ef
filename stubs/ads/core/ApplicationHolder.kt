// Stand-in for the Chartboost SDK's holder of the application component.
package ads.core

class ApplicationHolder(val provider: ComponentProvider, val applicationComponent: ApplicationComponent)
