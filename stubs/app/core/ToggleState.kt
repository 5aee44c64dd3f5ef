// Stand-in for the Chartboost SDK's factory lambda of an ad type's cache manager: kind 14 the interstitial one, 15 the
// rewarded one (one manager per process each).
package app.core

import ads.core.AdCacheManager
import ads.core.SecondaryAdCacheManager

class ToggleState(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        14 -> AdCacheManager.interstitials
        15 -> SecondaryAdCacheManager.rewarded
        else -> throw IllegalArgumentException("kind $kind")
    }
}
