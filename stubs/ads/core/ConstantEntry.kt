// Stand-in for the Chartboost SDK's registry entry holding a constant.
package ads.core

class ConstantEntry(val value: Int)
