// Stand-in for the Chartboost SDK's video progress quartiles.
package ads.core

enum class Quartile { START, FIRST, MID, LAST }
