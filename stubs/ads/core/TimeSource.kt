// Stand-in for the Chartboost SDK's clock.
package ads.core

open class TimeSource {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
    fun nanoTime(): Long = System.nanoTime()
}
