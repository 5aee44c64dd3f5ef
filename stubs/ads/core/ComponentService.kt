// Stand-in for the Chartboost SDK's cache component.
package ads.core

class ComponentService(val androidComponent: AndroidComponent, val applicationComponent: ApplicationComponent)
