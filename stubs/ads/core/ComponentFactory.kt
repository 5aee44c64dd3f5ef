// Stand-in for the Chartboost SDK's renderer component factory.
package ads.core

class ComponentFactory(val androidComponent: AndroidComponent)
