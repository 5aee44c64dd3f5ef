// Stand-in for the Chartboost SDK's download scheduler.
package ads.core

open class Scheduler
