// Stand-in for the Chartboost SDK's ad unit renderer.
package ads.core

open class AdUnitRenderer
