// Stand-ins for the Chartboost SDK's log tags of its Open Measurement classes.
package ads.core

object VideoLogTags {
    const val TAG = "OmVideoTracker"
}
