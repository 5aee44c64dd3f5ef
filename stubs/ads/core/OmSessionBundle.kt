// Stand-in for the Chartboost SDK's bundle of one OM session with its ad and media events.
package ads.core

import events.OmAdEvents

class OmSessionBundle {
    var session: OmAdSession? = null
    var adEvents: OmAdEvents? = null
    var mediaEvents: OmMediaEvents? = null
}
