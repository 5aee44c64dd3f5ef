// Stand-in for the Chartboost SDK's session (id and counters of one app run).
package ads.core

open class Session
