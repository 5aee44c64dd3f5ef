// Stand-in for the Chartboost banner load parameters: the banner view and its size.
package ads.core

import android.view.ViewGroup

class BannerParams(val view: ViewGroup, val width: Int, val height: Int)
