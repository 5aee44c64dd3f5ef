// Stand-in for an indexed result sink: keeps the last result delivered under each index.
package app.holders

import java.io.Serializable

open class ResultSink {
    val results = HashMap<Int, Serializable?>()

    open fun deliver(index: Int, result: Serializable?) {
        results[index] = result
    }
}
