// Stand-in for the Chartboost SDK's ad component.
package ads.core

class AdComponent(val androidComponent: AndroidComponent, val provider: ComponentProvider)
