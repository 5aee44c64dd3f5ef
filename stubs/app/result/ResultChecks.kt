// Stand-in for a Chartboost precondition: the SDK owner must be set.
package app.result

object ResultChecks {
    fun ensure(value: Any?) {
        checkNotNull(value) { "Chartboost SDK is not set up" }
    }
}
