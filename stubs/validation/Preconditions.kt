// Stand-in for the Open Measurement SDK's argument and session-state checks.
package validation

import ads.core.OmAdSession

object Preconditions {
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkSessionState(session: OmAdSession) {
        if (!session.started) throw IllegalStateException("AdSession is not started")
        checkSessionUsable(session)
    }

    @JvmStatic
    fun checkSessionUsable(session: OmAdSession) {
        if (session.finished) throw IllegalStateException("AdSession is finished")
    }
}
