// Stand-in for the Chartboost SDK's event tracker: keeps the reported events in memory.
package ads.core

object ConsentReporter {
    @JvmField
    val reported: MutableList<ConsentErrorEvent> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun report(event: ConsentErrorEvent) {
        reported.add(event)
    }
}
