// Stand-in for the Chartboost ad unit: its loader.
package ads.core

class AdUnit(val loader: AdUnitLoader = AdUnitLoader())
