// Stand-in for the Chartboost start callback: the start's error, or null on success.
package ads.callbacks

import ads.events.StartError

fun interface StartCallback {
    fun onStartCompleted(error: StartError?)
}
