// Stand-in for the Chartboost SDK's banner size data of a request.
package ads.core

data class BannerData(val width: Int, val height: Int)
