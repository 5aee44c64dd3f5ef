// Stand-in for the Chartboost SDK's session (id, start time and counters of one app run).
package ads.core

import java.util.UUID

open class Session {
    val sessionId: String = UUID.randomUUID().toString()
    val startTime: Long = System.currentTimeMillis()
    var sessionCount: Int = 1
    private val counters = IntArray(4)

    fun getCounter(kind: Int): Int = counters[kind]

    fun increment(kind: Int) {
        counters[kind]++
    }
}
