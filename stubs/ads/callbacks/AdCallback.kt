// Stand-in for the Chartboost ad callback (renamed package): load, show and click results with an optional error.
package ads.callbacks

import ads.events.CacheError
import ads.events.CacheEvent
import ads.events.ClickError
import ads.events.ClickEvent
import ads.events.ShowError
import ads.events.ShowEvent

interface AdCallback {
    fun onAdLoaded(event: CacheEvent, error: CacheError?)

    fun onAdShown(event: ShowEvent, error: ShowError?)

    fun onAdClicked(event: ClickEvent, error: ClickError?)
}
